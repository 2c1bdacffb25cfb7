package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class alta_paciente_ipad extends Activity implements B4AActivity {
    public static boolean _bedicion;
    public static boolean _bejecutarrecargaavatar;
    public static boolean _bterminadoavatar;
    public static int _icodespecie;
    public static int _icodraza;
    public static int _ifilasavatar;
    public static float _iheightfolderlast;
    public static float _iheightpanel;
    public static int _iindexlastavatar;
    public static int _isexo;
    public static int _isexoavatarlast;
    public static float _iwidthtxtbusqueda;
    public static String _spathavatarsearch = "";
    public static String _srazaavatarlast = "";
    public static alta_paciente_ipad mostCurrent;
    public static BA processBA;
    BA activityBA;
    public LabelWrapper _lblraza = null;
    public PanelWrapper _pnlcontainer = null;
    public PanelWrapper _pnlcontaineravatarsrt = null;
    public ScrollViewWrapper _scvcontaineravatar = null;
    public Map _mavatar = null;
    public imagedownloaderexamenes _downloaderavatar = null;
    public List _listabloqueavatar = null;
    public IME _ime = null;
    public PanelWrapper _btnfiltromascotasipad = null;
    public PanelWrapper _btnfiltropropietarioipad = null;
    public PanelWrapper _btnfiltrotelefonoipad = null;
    public customlistview _customlistview1 = null;
    public ImageViewWrapper _imgback = null;
    public ImageViewWrapper _imgbusqueda = null;
    public ImageViewWrapper _imgfiltromascotasipad = null;
    public ImageViewWrapper _imgfiltropropietarioipad = null;
    public ImageViewWrapper _imgfiltrotelefonoipad = null;
    public LabelWrapper _lblback = null;
    public LabelWrapper _lblfiltro = null;
    public LabelWrapper _lblfiltrocap = null;
    public LabelWrapper _lblfiltromascotasipad = null;
    public LabelWrapper _lblfiltropropietarioipad = null;
    public LabelWrapper _lblfiltrotelefonoipad = null;
    public PanelWrapper _pnlfiltrosipad = null;
    public EditTextWrapper _txtbusqueda = null;
    public EditTextWrapper _txtbusquedaprop = null;
    public LabelWrapper _lblbusquedapropcap = null;

    // Lays out the search box, the filter buttons and the result list for the tablet screen.
    public static String _sbajustarbusqueda() throws Exception {
        mostCurrent._customlistview1._getbase()
                .setTop(mostCurrent._pnlfiltrosipad.getTop() + mostCurrent._pnlfiltrosipad.getHeight());
        B4XViewWrapper listBase = mostCurrent._customlistview1._getbase();
        double listHeight = mostCurrent._customlistview1._getbase().getHeight()
                - mostCurrent._pnlfiltrosipad.getHeight();
        double searchHeight = mostCurrent._txtbusqueda.getHeight();
        // The list loses the filter panel's height and half the search box height. For example,
        // 800 - 100 - 60 / 2 = 670.
        listBase.setHeight((int) (listHeight - searchHeight / 2.0));
        mostCurrent._customlistview1._sv.setHeight(mostCurrent._customlistview1._getbase().getHeight());
        mostCurrent._lblback.setVisible(false);
        mostCurrent._imgback.setVisible(false);
        mostCurrent._lblfiltro.setVisible(false);
        mostCurrent._txtbusqueda.setWidth(mostCurrent._pnlcontainer.getWidth() - Common.DipToCurrent(180));
        // This keeps the full search width. The box itself is halved further down, but the list
        // and filter panel keep this width.
        _iwidthtxtbusqueda = mostCurrent._txtbusqueda.getWidth();
        double containerWidth = mostCurrent._pnlcontainer.getWidth();
        double searchWidth = mostCurrent._txtbusqueda.getWidth();
        // This centers the box: left = (container - width) / 2. A 1000 px container with an 820 px
        // box gives 90.
        mostCurrent._txtbusqueda.setLeft((int) (containerWidth / 2.0 + 0.0 - searchWidth / 2.0));
        mostCurrent._customlistview1._getbase().setWidth(mostCurrent._txtbusqueda.getWidth());
        mostCurrent._customlistview1._getbase().setLeft(mostCurrent._txtbusqueda.getLeft());
        mostCurrent._imgbusqueda.setLeft(mostCurrent._txtbusqueda.getLeft() + Common.DipToCurrent(8));
        mostCurrent._lblfiltrocap.setLeft(mostCurrent._imgbusqueda.getLeft()
                + mostCurrent._imgbusqueda.getWidth() + Common.DipToCurrent(8));
        mostCurrent._pnlfiltrosipad.setLeft(mostCurrent._txtbusqueda.getLeft());
        mostCurrent._pnlfiltrosipad.setWidth(mostCurrent._txtbusqueda.getWidth());

        // The three filter buttons share a third of the search width each.
        double filterAreaWidth = mostCurrent._txtbusqueda.getWidth();
        double buttonMargin = Common.DipToCurrent(20);
        mostCurrent._btnfiltromascotasipad.setWidth((int) (filterAreaWidth / 3.0 - buttonMargin));
        mostCurrent._btnfiltropropietarioipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
        mostCurrent._btnfiltrotelefonoipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());

        double panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double petsButtonWidth = mostCurrent._btnfiltromascotasipad.getWidth();
        // This places the pets button's right edge at one third of the panel. With a 900 px panel
        // and 280 px buttons, its left is 20 and its right is 300.
        mostCurrent._btnfiltromascotasipad.setLeft((int) (panelWidth / 3.0 - petsButtonWidth));
        panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double ownerButtonWidth = mostCurrent._btnfiltropropietarioipad.getWidth();
        // The owner button is centered. In the same example its left is 450 - 140 = 310.
        mostCurrent._btnfiltropropietarioipad.setLeft((int) (panelWidth / 2.0 - ownerButtonWidth / 2.0));
        panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double panelWidthAgain = mostCurrent._pnlfiltrosipad.getWidth();
        // The phone button starts at two thirds of the panel. In the example that is 600, so its
        // right edge is 880.
        mostCurrent._btnfiltrotelefonoipad.setLeft((int) (panelWidth / 3.0 + panelWidthAgain / 3.0));

        mostCurrent._imgfiltromascotasipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltromascotasipad.setLeft(mostCurrent._imgfiltromascotasipad.getLeft()
                + mostCurrent._imgfiltromascotasipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._imgfiltropropietarioipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltropropietarioipad.setLeft(mostCurrent._imgfiltropropietarioipad.getLeft()
                + mostCurrent._imgfiltropropietarioipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._imgfiltrotelefonoipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltrotelefonoipad.setLeft(mostCurrent._imgfiltrotelefonoipad.getLeft()
                + mostCurrent._imgfiltrotelefonoipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        // This is taken after the list has been resized, so it stores the reduced height.
        _iheightpanel = mostCurrent._customlistview1._getbase().getHeight();

        // The search box is split in half to make room for the owner search box.
        EditTextWrapper searchBox = mostCurrent._txtbusqueda;
        double fullSearchWidth = searchBox.getWidth();
        // Halving leaves room for the owner box: width / 2 - 30 dip, starting 15 dip after the pet
        // box. With 820 px that gives 410 and 380, ending 15 dip short of the original right edge.
        searchBox.setWidth((int) (fullSearchWidth / 2.0));
        mostCurrent._txtbusquedaprop.setWidth(mostCurrent._txtbusqueda.getWidth() - Common.DipToCurrent(30));
        mostCurrent._txtbusquedaprop.setLeft(mostCurrent._txtbusqueda.getLeft()
                + mostCurrent._txtbusqueda.getWidth() + Common.DipToCurrent(15));
        mostCurrent._lblbusquedapropcap.setLeft(mostCurrent._txtbusquedaprop.getLeft() + Common.DipToCurrent(2));
        mostCurrent._txtbusquedaprop.setVisible(true);
        mostCurrent._lblbusquedapropcap.setVisible(true);
        mostCurrent._txtbusqueda.RequestFocus();
        return "";
    }

    // Adds the next block of avatars to the avatar panel and starts downloading their images.
    public static String _sbavatars_additems() throws Exception {
        // Once the index reaches the list size, this call adds nothing and marks the avatars as
        // finished.
        if (mostCurrent._listabloqueavatar.getSize() <= _iindexlastavatar) {
            _bterminadoavatar = true;
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Espere..."), false);
        // The map is re-initialized for every block, so the downloader only receives entries added
        // during this call.
        mostCurrent._mavatar.Initialize();
        int size = mostCurrent._listabloqueavatar.getSize();
        int start = _iindexlastavatar;
        int remaining = size - start;
        _ifilasavatar = remaining;
        // More than 15 left gives an inclusive end of start + 15. Otherwise the end is the last
        // list index, size - 1.
        if (remaining > 15) {
            _ifilasavatar = start + 15;
        } else {
            _ifilasavatar = remaining - 1 + start;
        }
        int last = _ifilasavatar;
        // The loop runs on the static index itself, so it ends at last + 1, which is where the
        // next call resumes. With 40 avatars the blocks are 0–15, 16–31 and 32–39, and a fourth
        // call finds 40 <= 40 and only sets the finished flag.
        for (_iindexlastavatar = start; _iindexlastavatar <= last; _iindexlastavatar++) {
            String avatar = BA.ObjectToString(mostCurrent._listabloqueavatar.Get(_iindexlastavatar));
            _sbcrearitem_avatar(_iindexlastavatar, avatar, _spathavatarsearch);
        }
        // This is read after the items are created, so both panels take whatever height the item
        // creation left in the static.
        mostCurrent._pnlcontaineravatarsrt.setHeight((int) _iheightfolderlast);
        mostCurrent._scvcontaineravatar.getPanel().setHeight((int) _iheightfolderlast);
        mostCurrent._downloaderavatar._download(mostCurrent._mavatar);
        _bejecutarrecargaavatar = false;
        return "";
    }

    /**
     * Enables or disables every owner field together with its panel, plus the app authorization
     * checkbox. Passing true enables them.
     */
    public static String _sbbloquearpropietario(boolean enabled) throws Exception {
        mostCurrent._pnldatospropietario.setEnabled(enabled);
        mostCurrent._pnlpropietario.setEnabled(enabled);
        mostCurrent._txtpropietario.setEnabled(enabled);
        mostCurrent._pnlpaterno.setEnabled(enabled);
        mostCurrent._txtpaterno.setEnabled(enabled);
        mostCurrent._pnlmaterno.setEnabled(enabled);
        mostCurrent._txtmaterno.setEnabled(enabled);
        mostCurrent._pnltelefono.setEnabled(enabled);
        mostCurrent._txttelefono.setEnabled(enabled);
        mostCurrent._pnltelefono2.setEnabled(enabled);
        mostCurrent._txttelefono2.setEnabled(enabled);
        mostCurrent._pnlcorreo.setEnabled(enabled);
        mostCurrent._txtcorreo.setEnabled(enabled);
        mostCurrent._pnlcolonia.setEnabled(enabled);
        mostCurrent._txtcolonia.setEnabled(enabled);
        mostCurrent._pnldireccion.setEnabled(enabled);
        mostCurrent._txtdireccion.setEnabled(enabled);
        mostCurrent._pnlcp.setEnabled(enabled);
        mostCurrent._txtcp.setEnabled(enabled);
        mostCurrent._chkautorizarapps.setEnabled(enabled);
        return "";
    }

    /**
     * This and the following loaders start a resumable routine. They can return to the caller
     * before the loading has finished.
     */
    public static void _sbcargar_color() throws Exception {
        new ResumableSub_sbCargar_Color(null).resume(processBA, null);
    }

    public static void _sbcargar_color_cache(String key) throws Exception {
        new ResumableSub_sbCargar_Color_Cache(null, key).resume(processBA, null);
    }

    public static void _sbcargar_especies() throws Exception {
        new ResumableSub_sbCargar_Especies(null).resume(processBA, null);
    }

    public static void _sbcargar_razas(int especie) throws Exception {
        new ResumableSub_sbCargar_Razas(null, especie).resume(processBA, null);
    }

    public static void _sbcargar_razas_cache(String key) throws Exception {
        new ResumableSub_sbCargar_Razas_Cache(null, key).resume(processBA, null);
    }

    // Shows the avatar panel and loads the avatar images for the selected species and breed.
    public static String _sbcargaravatares() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Espere..."));
        // A breed code of 0 is treated as no breed chosen. The progress dialog has to be hidden on
        // this early return as well.
        if (_icodraza == 0) {
            if (_bedicion) {
                _sbmostrar_msg_modal(true, "Selecciona de nuevo la raza", true, false);
            } else {
                _sbmostrar_msg_modal(true, "Selecciona una raza", true, false);
            }
            Common.ProgressDialogHide();
            return "";
        }
        // Same breed and sex as last time: the avatars are already loaded.
        if (mostCurrent._lblraza.getText().equals(_srazaavatarlast) && _isexo == _isexoavatarlast) {
            _sbmostrar_panel_avatar(true);
            Common.ProgressDialogHide();
            return "";
        }
        // The panel is shown before any images are requested.
        _sbmostrar_panel_avatar(true);
        // The breed text and sex are recorded before loading. A repeat request with the same pair
        // therefore only reopens the panel, even when this load found no results.
        _srazaavatarlast = mostCurrent._lblraza.getText();
        _isexoavatarlast = _isexo;
        switch (_icodespecie) {
            case 1:
                _sbloadimages("CANIDEOS");
                break;
            case 2:
                _sbloadimages("FELINOS");
                break;
            case 3:
                _sbloadimages("REPTILES");
                break;
            case 4:
                _sbloadimages("AVES");
                break;
            case 5:
                _sbloadimages("ROEDORES");
                break;
            case 6:
                _sbloadimages("MUSTELIDOS");
                break;
            case 7:
                _sbloadimages("EQUINOS");
                break;
            case 8:
                _sbloadimages("ARTROPODOS");
                break;
            case 9:
                _sbloadimages("VACUNOS");
                break;
            default:
                // Species codes outside 1–9 fall back to matching substrings of the breed label,
                // checked in this order. The first match wins.
                if (mostCurrent._lblraza.getText().contains("MARSU")) {
                    _sbloadimages("MARSUPIALES");
                    break;
                }
                if (mostCurrent._lblraza.getText().contains("PRIMA")) {
                    _sbloadimages("PRIMATES");
                    break;
                }
                if (mostCurrent._lblraza.getText().contains("BOVI")) {
                    _sbloadimages("BOVINOS");
                    break;
                }
                // Nothing matched. The dialog is hidden here, but the avatar panel stays open.
                Common.ProgressDialogHide();
                Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontraron resultados"), false);
                break;
        }
        return "";
    }

    public static void _sbcargarimg_paciente(String img) throws Exception {
        new ResumableSub_sbCargarImg_Paciente(null, img).resume(processBA, null);
    }

    // Reads a JSON array from a file in the internal directory; returns an uninitialized list if the file is missing.
    public static List _sbcargarjson(String fileName) throws Exception {
        if (Common.Not(File.Exists(File.getDirInternal(), fileName))) {
            return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
        }
        String json = File.ReadString(File.getDirInternal(), fileName);
        JSONParser parser = new JSONParser();
        parser.Initialize(json);
        // The file must hold a top-level JSON array. Any other content makes the parser throw
        // instead of returning a list.
        return parser.NextArray();
    }

    /**
     * This can return before the patients have been loaded.
     */
    public static void _sbcargarpacientes(String id, String search) throws Exception {
        new ResumableSub_sbCargarPacientes(null, id, search).resume(processBA, null);
    }
}
