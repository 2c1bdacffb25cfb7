/*
 * Fills a customlistview with patient rows and, when a row is clicked, copies that row's data into
 * panelcontrol_ipad's static fields and opens it. Each row is inflated from the "listapacientes"
 * layout, which rebinds the shared mostCurrent label and image fields to the new row's views, so
 * every row is filled through those fields in turn. The search flags choose which label gets the
 * search text colored, and each row's photo path is queued in _mpacientes for the
 * cimagedownloader. Scrolling to the bottom starts CustomListView1_AddItems, at most once every
 * 200 ms, while helpers clip a bitmap to a circle and compress one to JPEG bytes.
 */
package com.telvitro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

// Patient list screen: builds list items, rounds patient photos, handles item clicks
// and scrolling, and converts bitmaps to bytes.
public class misopciones_ipads extends Activity implements B4AActivity {
    public static boolean _bbuscar_correo;
    public static boolean _bbuscar_mascota;
    public static boolean _bbuscar_propietario;
    /**
     * Gates scroll-triggered loading: while false, reaching the bottom of the list loads nothing.
     */
    public static boolean _brecargar;
    public static String _csruta_ftp_afiliado = "";
    public static String _empresa = "";
    public static int _iautorizadoapps;
    public static String _icodpaciente = "";
    public static String _icodpropietario = "";
    /**
     * Holds the latest indexOf result and is shared by every highlight branch, where a negative
     * value means no match and no coloring.
     */
    public static int _ii;
    /**
     * Time in ms from DateTime.getNow of the last scroll-triggered load; it starts at 0, so the
     * first time the bottom is reached always loads.
     */
    public static long _lastadditemstime;
    public static String _sbusqueda = "";
    public static String _spropietariocompleto = "";
    public static misopciones_ipads mostCurrent;
    public static BA processBA;
    BA activityBA;
    public IME _ime = null;
    public cimagedownloader _downloader = null;
    /**
     * Maps each row's image view object to its photo path; the whole map is handed to the
     * downloader on every new row.
     */
    public Map _mpacientes = null;
    public RichStringBuilder.RichString _rs = null;
    public customlistview _customlistview1 = null;
    public EditTextWrapper _txtbusqueda = null;
    public ImageViewWrapper _imgpaciente = null;
    public LabelWrapper _lblcorreopaciente = null;
    public LabelWrapper _lblfechanacpaciente = null;
    public LabelWrapper _lblfondo = null;
    public LabelWrapper _lblnombrepaciente = null;
    public LabelWrapper _lblpropietario = null;
    public LabelWrapper _lblsexo = null;
    public LabelWrapper _lbltelefono = null;
    public PanelWrapper _pnlmodificarap = null;
    public EditTextWrapper _txtbusquedaprop = null;
    public panelcontrol_ipad _panelcontrol_ipad = null;

    // Builds one list row from the "listapacientes" layout and highlights the search text.
    public static String _createlistitem(String patientId, String ownerId, String patientName, String ownerFirstName,
            String ownerLastName, String phone, String email, String birthDate, String notes, int authorizedApps,
            String breed, int sex) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        // The row gets the list's width and a height of 100dip before the layout is loaded into
        // it.
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._customlistview1._getbase().getWidth(),
                Common.DipToCurrent(100));
        panel.LoadLayout("listapacientes", mostCurrent.activityBA);
        mostCurrent._pnlmodificarap.setVisible(true);
        // Ids and extra data are stored as view tags because _customlistview1_itemclick reads them
        // back from the row's views.
        mostCurrent._pnlmodificarap.setTag(patientId);
        mostCurrent._lblnombrepaciente.setTag(patientId);
        mostCurrent._lblpropietario.setTag(ownerId);
        mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
        mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(patientName));
        mostCurrent._lblcorreopaciente.setText(BA.ObjectToCharSequence(email));
        mostCurrent._lblcorreopaciente.setTag(breed);
        mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(phone));
        // The search text is trimmed and upper-cased, and indexOf is case-sensitive, so "max"
        // becomes "MAX" and matches only where the row text holds "MAX".
        _sbusqueda = mostCurrent._txtbusqueda.getText().trim();
        _sbusqueda = _sbusqueda.toUpperCase();
        String searchText = _sbusqueda;
        int highlightColor;
        if (_bbuscar_mascota) {
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(mostCurrent._lblnombrepaciente.getText()));
            // For example, patientName "ROCKY" and search "CK" give _ii = 2, so characters 2 to 4
            // are colored; the rich string is built from the label text that was just set to
            // patientName.
            if ((_ii = patientName.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
            // the owner filter may be combined with the pet search
            if (mostCurrent._txtbusquedaprop.getText().length() > 0) {
                // From here _sbusqueda holds the owner search text instead of the pet search text,
                // which is why searchText keeps a copy.
                _sbusqueda = mostCurrent._txtbusquedaprop.getText().trim();
                _sbusqueda = _sbusqueda.toUpperCase();
                mostCurrent._rs.Initialize(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
                // Owner matching runs on the joined "first last" name, so a search that spans both
                // parts can match across the space.
                _spropietariocompleto = ownerFirstName + " " + ownerLastName;
                if ((_ii = _spropietariocompleto.indexOf(_sbusqueda)) >= 0) {
                    highlightColor = Colors.ARGB(255, 236, 139, 137);
                    mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                    mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
                }
            }
        } else if (_bbuscar_propietario) {
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
            _spropietariocompleto = ownerFirstName + " " + ownerLastName;
            if ((_ii = _spropietariocompleto.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        } else if (_bbuscar_correo) {
            // This branch lowercases the saved search text, matches it against phone and colors
            // _lbltelefono.
            _sbusqueda = searchText.toLowerCase();
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(phone));
            if ((_ii = phone.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        }
        mostCurrent._lblsexo.setTag(sex);
        mostCurrent._lblfechanacpaciente.setText(BA.ObjectToCharSequence(birthDate));
        mostCurrent._lblfondo.setTag(notes);
        mostCurrent._imgpaciente.setTag(authorizedApps);
        // the photo is downloaded asynchronously into the image view
        mostCurrent._mpacientes.Put(mostCurrent._imgpaciente.getObject(),
                _csruta_ftp_afiliado + _empresa + "/Afiliados/" + ownerId + "/" + patientId + ".jpg");
        mostCurrent._downloader._download(mostCurrent._mpacientes);
        // The value stored with the row is the static _icodpaciente, which the click handler only
        // logs, because the row's own ids travel in the view tags.
        mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                panel.getObject()), _icodpaciente);
        return "";
    }

    // Crops the bitmap to a centered square and clips it to a circle of the given size.
    public static B4XViewWrapper.B4XBitmapWrapper _createroundbitmap(B4XViewWrapper.B4XBitmapWrapper bitmap, int size)
            throws Exception {
        // A non-square bitmap is cropped to its centered square, so 300x200 gives side 200,
        // centerX 150 and a crop at x 50, y 0 of size 200x200.
        if (bitmap.getWidth() != bitmap.getHeight()) {
            int side = (int) Common.Min(bitmap.getWidth(), bitmap.getHeight());
            double centerX = bitmap.getWidth() / 2.0;
            double halfSide = side / 2.0;
            bitmap = bitmap.Crop((int) (centerX - halfSide), (int) (bitmap.getHeight() / 2.0 - halfSide), side, side);
        }
        B4XCanvas canvas = new B4XCanvas();
        B4XViewWrapper.XUI xui = mostCurrent._xui;
        // A size x size panel gives the canvas a square target rect, so the oval path built on it
        // is a circle.
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
        panel.SetLayoutAnimated(0, 0, 0, size, size);
        canvas.Initialize(panel);
        B4XCanvas.B4XPath path = new B4XCanvas.B4XPath();
        path.InitializeOval(canvas.getTargetRect());
        canvas.ClipPath(path);
        // The square bitmap is scaled into the whole target rect, and only the part inside the
        // circle is drawn.
        canvas.DrawBitmap(bitmap.getObject(), canvas.getTargetRect());
        canvas.RemoveClip();
        canvas.Invalidate();
        // The clip is removed and the canvas invalidated before the bitmap is taken, and the
        // canvas is released only after that.
        B4XViewWrapper.B4XBitmapWrapper result = canvas.CreateBitmap();
        canvas.Release();
        return result;
    }

    public static void _customlistview1_additems() throws Exception {
        // The resumable sub runs until its first wait and then resumes later on processBA.
        new ResumableSub_CustomListView1_AddItems(null).resume(processBA, null);
    }

    // Copies the clicked row's data into panelcontrol_ipad and opens it.
    public static String _customlistview1_itemclick(int index, Object value) throws Exception {
        Common.LogImpl("414614529", BA.NumberToString(index) + " - " + BA.ObjectToString(value), 0);
        // Child indexes follow the view order of "listapacientes": 0 notes label, 1 photo, 2
        // patient, 3 owner, 4 phone, 5 email and breed, 7 age; index 6 is not read.
        PanelWrapper row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
        LabelWrapper notesLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(0).getObject());
        ImageViewWrapper photo = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) row.GetView(1).getObject());
        LabelWrapper patientLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(2).getObject());
        LabelWrapper ownerLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(3).getObject());
        LabelWrapper phoneLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(4).getObject());
        LabelWrapper emailLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(5).getObject());
        LabelWrapper ageLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(7).getObject());
        // The keyboard is hidden before the screen changes.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // The target's static fields are all set before StartActivity is called.
        panelcontrol_ipad._icodpaciente = BA.ObjectToString(patientLabel.getTag());
        panelcontrol_ipad._icodpropietario = BA.ObjectToString(ownerLabel.getTag());
        // Label text may be a rich string with search coloring, and getText returns the characters
        // as text.
        panelcontrol_ipad._snombrepropietario = ownerLabel.getText();
        panelcontrol_ipad._snombrepaciente = patientLabel.getText();
        panelcontrol_ipad._scorreo = emailLabel.getText();
        panelcontrol_ipad._sraza = BA.ObjectToString(emailLabel.getTag());
        panelcontrol_ipad._stelefono = phoneLabel.getText();
        panelcontrol_ipad._sedad = ageLabel.getText();
        panelcontrol_ipad._sobservaciones = BA.ObjectToString(notesLabel.getTag());
        // The photo's tag holds the authorizedApps number set when the row was created.
        panelcontrol_ipad._iautorizadoapps = (int) BA.ObjectToNumber(photo.getTag());
        panelcontrol_ipad._imgpaciente = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                photo.getBitmap());
        Common.StartActivity(processBA, panelcontrol_ipad.getObject());
        return "";
    }

    // Loads more items when the list is scrolled to the bottom, at most once every 200 ms.
    public static String _customlistview1_scrollchanged(int offset) throws Exception {
        // Bottom check: with offset 900, visible height 600 and content height 1500, 900 + 600 >=
        // 1500 triggers a load.
        if (_brecargar && offset + mostCurrent._customlistview1._sv.getHeight()
                >= mostCurrent._customlistview1._sv.getScrollViewContentHeight()) {
            // Scroll events can fire many times in a row, so loads closer than 200 ms to the
            // previous one are skipped.
            if (DateTime.getNow() > _lastadditemstime + 200L) {
                _lastadditemstime = DateTime.getNow();
                Common.CallSubNew(processBA, getObject(), "CustomListView1_AddItems");
            }
        }
        return "";
    }

    // Compresses the bitmap as JPEG with the given quality.
    public static byte[] _getbytefrombitmap(CanvasWrapper.BitmapWrapper bitmap, int quality) throws Exception {
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // The byte stream starts with a capacity of 1 and grows as the JPEG data is written.
        output.InitializeToBytesArray(1);
        // Quality follows Android's JPEG compression scale of 0 to 100.
        bitmap.WriteToStream(output.getObject(), quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        // The bytes are taken before the stream is closed.
        byte[] bytes = output.ToBytesArray();
        output.Close();
        return bytes;
    }
}
