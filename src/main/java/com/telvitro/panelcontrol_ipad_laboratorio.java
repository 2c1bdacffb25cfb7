/*
 * Records one lab exam for a patient. It loads the exam catalog from a web service into a list,
 * lets the user pick an exam, a date, a price and an image or PDF file, uploads the file and then
 * inserts the exam record. Patient data arrives through static string fields, which this screen
 * only reads and shows. Control runs from the list click, which sets _icodservicio and the prices,
 * through the file-type panel and content chooser, which fill _stypefile and _snombrefilesave, to
 * the accept button, which chains save, upload and insert; the insert starts only when the upload
 * succeeds. Asynchronous steps are BA.ResumableSub state machines that return at each WaitFor or
 * Sleep and continue when the event arrives. The rest maps the Android lifecycle, keys, menu and
 * permissions onto BA events for the instance held in mostCurrent.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * All event handlers below are static and reach views through mostCurrent, which onCreate and
 * onResume set and onPause clears unless dontPause is set, so view access assumes a current
 * instance exists.
 */
public class panelcontrol_ipad_laboratorio extends Activity implements B4AActivity{
	/**
	 * Instance that owns the live views; the static handlers and the ResumableSub classes all
	 * dereference it.
	 */
	public static panelcontrol_ipad_laboratorio mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, so the first-layout setup runs
	 * only once after each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firstTime flag and cleared after the first create, so it is
	 * true only for the first instance in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and built once in onCreate while null; event
	 * dispatch, timers and WaitFor all run through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish it
     * and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists, so the lookup runs only once.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup. The static patient fields that follow are only read by this
     * screen: the name and breed go to labels in activity_create, and _icodpaciente goes into file
     * names and upload URLs.
     */
    private Boolean onKeyUpSubExist = null;   public static String _icodpaciente = "";
public static String _icodpropietario = "";
public static String _snombrepaciente = "";
public static String _sraza = "";
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static Phone.ContentChooser _cc = null;
/**
 * Drives the fake upload progress animation; it is initialized with a 700 ms interval but only
 * enabled once a PDF has been copied.
 */
public static Timer _timerprogress = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddfile = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
public b4a.example3.customlistview _clvservicios = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdaceptar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalir = null;
public swiftbutton _dtpickerlab = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblservicios = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblserviciosarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pictitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpdfview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprecio = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlservicios = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtprecio = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
/**
 * Reset to 12 in _globals and sent as the tipo query value when loading the catalog.
 */
public static int _pciservicios_laboratorios = 0;
/**
 * Code of the selected exam; 0 means nothing is selected, and both btnaddfile_click and
 * cmdaceptar_click refuse to go on while it is 0.
 */
public static int _icodservicio = 0;
/**
 * File part for the multipart upload; sbsavefileonmap fills it and sbGuardarImg_FTP sends it as
 * the only file.
 */
public httpjob._multipartfiledata _mp = null;
/**
 * "img" or "pdf" after a successful chooser result, otherwise empty; cmdaceptar_click accepts only
 * those two values.
 */
public static String _stypefile = "";
/**
 * Name the chosen file was copied to; it is reused for the upload part, the insert's file field
 * and the PDF viewer intent.
 */
public static String _snombrefilesave = "";
/**
 * Cost and retail price of the selected exam, parsed from the list item's tag in
 * clvservicios_itemclick; 0 when a part is not numeric.
 */
public static double _dpreciocosto = 0;
public static double _dpreciomenudeo = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblseparador = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextitem = null;
public JavaObject _nt = null;
public b4xdialog _dialogaplicar = null;
public b4xdatetemplate _datetemplateaplicar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _baseaplicar = null;
/**
 * Which chooser the user opened last; the two tile clicks always set one true and the other false,
 * and chooser_result branches on them.
 */
public static boolean _bpdf = false;
public static boolean _bimage = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblpdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltipofile = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltipoimage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltipopdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpdf_upload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpdf_upload = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpdf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpdf_upload = null;
/**
 * File provider whose SharedFolder holds copied PDFs, so the viewer intent in sbverpdf can get a
 * content URI for them.
 */
public b4a.tinyfileprovider.igolub.TinyFileProvider _fp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimage = null;
public anotherprogressbar _anotherprogressbar1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseparadortipo = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public inicio_claves _inicio_claves = null;
public panelcontrol_ipad _panelcontrol_ipad = null;
public misopciones_ipads _misopciones_ipads = null;
public panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public informemedico _informemedico = null;
public starter _starter = null;
public updatetoken _updatetoken = null;
public busquedapacientes _busquedapacientes = null;
public agendacitas _agendacitas = null;
public ajustes _ajustes = null;
public alta_paciente_ipad _alta_paciente_ipad = null;
public citas _citas = null;
public documentosfolders _documentosfolders = null;
public documentosvisor _documentosvisor = null;
public elejirfechacita _elejirfechacita = null;
public informacion _informacion = null;
public inicio_code _inicio_code = null;
public listademascotas _listademascotas = null;
public mascotas _mascotas = null;
public mdlorientation _mdlorientation = null;
public midetalledeconsulta _midetalledeconsulta = null;
public miscitas _miscitas = null;
public miscortes _miscortes = null;
public misnotificaciones _misnotificaciones = null;
public misnotificacionesenvio _misnotificacionesenvio = null;
public misopciones _misopciones = null;
public mispromociones _mispromociones = null;
public misservicios _misservicios = null;
public misserviconsultas _misserviconsultas = null;
public panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Runs after _globals on every creation. It binds the layout views, shows the patient and today's
 * date, prepares the date dialog, clears any selection left over from a previous instance, and
 * starts the catalog download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._nt.InitializeContext(processBA);
mostCurrent._activity.LoadLayout("page_panel_control_lab_item_ipad",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_cc.Initialize("chooser");
mostCurrent._lblpaciente.setText(BA.ObjectToCharSequence(_snombrepaciente));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_sraza));
// DateTime's format is process-wide, and sbInsertExamen switches it to yyyy-MM-dd, so it is set
// here again before formatting today's date for the picker label.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._dtpickerlab._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._dtpickerlab._mbase.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// The dialog is based on the activity's root view, so it is drawn over the whole screen.
mostCurrent._baseaplicar = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()));
mostCurrent._dialogaplicar._initialize(mostCurrent.activityBA,mostCurrent._baseaplicar);
mostCurrent._dialogaplicar._title = "Fecha";
mostCurrent._datetemplateaplicar._initialize(mostCurrent.activityBA);
// The date template lets the user pick only years from 2020 to 2050.
mostCurrent._datetemplateaplicar._minyear = (int) (2020);
mostCurrent._datetemplateaplicar._maxyear = (int) (2050);
// A height of 0 is how btnaddfile_click tells that the file-type panel is closed, so it must start
// collapsed.
mostCurrent._pnltipofile.setHeight((int) (0));
// These are static fields that outlive an instance, so a recreated screen would otherwise show a
// half-finished selection from before.
_icodservicio = (int) (0);
_stypefile = "";
_snombrefilesave = "";
_bpdf = anywheresoftware.b4a.keywords.Common.False;
_bimage = anywheresoftware.b4a.keywords.Common.False;
// The event prefix "timerProgress" routes ticks to _timerprogress_tick; the timer stays disabled
// until chooser_result enables it.
_timerprogress.Initialize(processBA,"timerProgress",(long) (700));
// Starts the download and returns at once; the list fills when the HTTP job completes.
_sbcargarservicios_ipad();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens or closes the file-type panel, using its height of 0 as the closed state, but only once an
 * exam has been chosen.
 */
public static String  _btnaddfile_click() throws Exception{
if (_icodservicio!=0) { 
if (mostCurrent._pnltipofile.getHeight()==0) { 
_sbmostrartipofile(anywheresoftware.b4a.keywords.Common.True);
 }else {
_sbmostrartipofile(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Selecciona primero un tipo de examen",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btncerrarmsg_click() throws Exception{
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnokmsg_click() throws Exception{
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Called through the "chooser" event name given to _cc.Initialize. On success it closes the type
 * panel and copies the picked file under a new name: PDFs go to the provider's shared folder and
 * images go to the internal cache, where the image is also previewed.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
_sbmostrartipofile(anywheresoftware.b4a.keywords.Common.False);
if (_bpdf) { 
_stypefile = "pdf";
// The name joins day of year, hour, minute, second and patient code without padding, e.g. day 45,
// 9:05:07 and patient "123" give "45957123.pdf".
_snombrefilesave = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_icodpaciente+".pdf";
// The old copy is deleted before copying, so File.Copy always writes into an empty name.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fp.SharedFolder,_snombrefilesave)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._fp.SharedFolder,_snombrefilesave);
 };
// Copied into the provider's shared folder so that sbverpdf can later open it through a content
// URI.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._fp.SharedFolder,_snombrefilesave);
mostCurrent._pnlpdf_upload.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The progress bar is a timed animation; _timerprogress_tick advances it, and the upload itself
// only happens later in cmdaceptar_click.
mostCurrent._anotherprogressbar1._setvisible(anywheresoftware.b4a.keywords.Common.True);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (_bimage) { 
_stypefile = "img";
_snombrefilesave = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_icodpaciente+".jpg";
// Images stay in the internal cache, which is also where sbsavefileonmap checks for them before
// the upload.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_snombrefilesave)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_snombrefilesave);
 };
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_snombrefilesave);
// LoadBitmapSample scales the image to about the ImageView's size, so a large photo is not decoded
// at full resolution.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_snombrefilesave,mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.BringToFront();
 }}
;
 }else {
// A cancelled chooser leaves _stypefile and _snombrefilesave as they were, so an earlier pick
// still counts when Aceptar is pressed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No se seleccionó ningún archivo."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Handles a tap on a catalog item. The list value is the exam code, the item's first view holds
 * the exam name, and its tag holds "cost&retail" for the price fields.
 */
public static String  _clvservicios_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblservicio = null;
String[] _tmp = null;
_icodservicio = (int) (BA.ObjectToNumber(_value));
_tmp = new String[(int) (0)];
java.util.Arrays.fill(_tmp,"");
_lblservicio = new anywheresoftware.b4a.objects.LabelWrapper();
 // This relies on the label being child 0 of the panel built by sbcreateitemserv from the
 // list_item_ipad layout; a different child order would break the cast.
 _lblservicio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblservicio, (android.widget.TextView)(mostCurrent._clvservicios._getpanel(_index).GetView((int) (0)).getObject()));
mostCurrent._lblservicios.setText(BA.ObjectToCharSequence(_lblservicio.getText()));
// A tag of "150.5&300" splits into ["150.5","300"], giving a cost of 150.5 and a retail price of
// 300.
_tmp = anywheresoftware.b4a.keywords.Common.Regex.Split("&",BA.ObjectToString(_lblservicio.getTag()));
if (_tmp.length>0) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tmp[(int) (0)])) { 
_dpreciocosto = (double)(Double.parseDouble(_tmp[(int) (0)]));
 }else {
_dpreciocosto = 0;
 };
// Index 1 is read whenever the split produced any element, so this expects both prices in the tag.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tmp[(int) (1)])) { 
_dpreciomenudeo = (double)(Double.parseDouble(_tmp[(int) (1)]));
 }else {
_dpreciomenudeo = 0;
 };
 };
// The retail price is put into an editable field; sbInsertExamen sends this field's text as the
// price, so any edit by the user is what gets saved.
mostCurrent._txtprecio.setText(BA.ObjectToCharSequence(BA.NumberToString(_dpreciomenudeo)));
_sbmostrar_panel_servicios(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the save chain only when both an exam and a file of a known type are chosen, with a
 * different message for each missing step.
 */
public static String  _cmdaceptar_click() throws Exception{
if (_icodservicio!=0) { 
if ((_stypefile.equals("img")) || (_stypefile.equals("pdf"))) { 
_sbsavefileonmap();
 }else {
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Selecciona un archivo valido",anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Selecciona primero un tipo de examen",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _cmdsalir_click() throws Exception{
// Closes the screen without saving; nothing is uploaded until Aceptar succeeds.
mostCurrent._activity.Finish();
return "";
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Shows the date dialog as a resumable sub, so this click handler returns before the user picks a
 * date.
 */
public static void  _dtpickerlab_click() throws Exception{
ResumableSub_dtPickerLab_Click rsub = new ResumableSub_dtPickerLab_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each ResumableSub below is a state machine: resume loops over state, returns where the code
 * waits, and is called again with the event's values in result. The parent passed in is null, but
 * parent.mostCurrent is a static field, so reaching it through the null reference does not throw.
 */
public static class ResumableSub_dtPickerLab_Click extends BA.ResumableSub {
public ResumableSub_dtPickerLab_Click(panelcontrol_ipad_laboratorio parent) {
this.parent = parent;
}
panelcontrol_ipad_laboratorio parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Suspends until the dialog raises "complete"; the dialog's return code arrives as result[0] in
// state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._dialogaplicar._showtemplate(parent.mostCurrent._datetemplateaplicar,"","","CANCEL")));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// -1 is the positive dialog response
if (_result==-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The format is reset here because sbInsertExamen may have left it at yyyy-MM-dd.
DateTime.setDateFormat("dd-MM-yyyy");
anywheresoftware.b4a.keywords.Common.LogImpl("458982405",BA.NumberToString(parent.mostCurrent._datetemplateaplicar._getdate()),0);
// Only the label changes here; sbInsertExamen later reads the date straight from the template, not
// from this text.
parent.mostCurrent._dtpickerlab._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(parent.mostCurrent._datetemplateaplicar._getdate())));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Raised by initializeGlobals before activity_create on every new instance, so each instance gets
 * fresh wrappers and zeroed selection state.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaddfile = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncerrarmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clvservicios = new b4a.example3.customlistview();
mostCurrent._cmdaceptar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdsalir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dtpickerlab = new swiftbutton();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaciente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblservicios = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserviciosarrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pictitle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldatos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpdfview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlprecio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlservicios = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtprecio = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
// The catalog type sent by sbCargarServicios_iPad is fixed to this value.
_pciservicios_laboratorios = (int) (12);
_icodservicio = (int) (0);
mostCurrent._mp = new httpjob._multipartfiledata();
// These are static fields written through the instance reference, so they are shared across
// instances anyway.
mostCurrent._stypefile = "";
mostCurrent._snombrefilesave = "";
_dpreciocosto = 0;
_dpreciomenudeo = 0;
mostCurrent._lblseparador = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nt = new JavaObject();
mostCurrent._dialogaplicar = new b4xdialog();
mostCurrent._datetemplateaplicar = new b4xdatetemplate();
mostCurrent._baseaplicar = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._fp = new b4a.tinyfileprovider.igolub.TinyFileProvider();
mostCurrent._imgimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpdf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpdf_upload = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblimage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpdf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpdf_upload = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblseparadortipo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlpdf_upload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltipofile = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltipoimage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltipopdf = new anywheresoftware.b4a.objects.PanelWrapper();
_bpdf = false;
_bimage = false;
mostCurrent._anotherprogressbar1 = new anotherprogressbar();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
return "";
}
/**
 * Tapping the dimmed backdrop closes the overlay that is showing; the services list is checked
 * first when both could be visible.
 */
public static String  _pnlblur_click() throws Exception{
if (mostCurrent._pnllist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_sbmostrar_panel_servicios(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnlmessage.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _pnlpdf_upload_click() throws Exception{
_sbverpdf();
return "";
}
public static String  _pnlservicios_click() throws Exception{
_sbmostrar_panel_servicios(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the image path and opens the system chooser for any image type; the result comes back in
 * chooser_result.
 */
public static String  _pnltipoimage_click() throws Exception{
_bimage = anywheresoftware.b4a.keywords.Common.True;
_bpdf = anywheresoftware.b4a.keywords.Common.False;
// Hides the PDF tile in case a PDF was picked before, since only one file is kept.
mostCurrent._pnlpdf_upload.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_cc.Show(processBA,"image/*","Selecciona una imagen");
return "";
}
/**
 * Marks the PDF path and hides the image preview and upload label before opening the chooser
 * restricted to PDF.
 */
public static String  _pnltipopdf_click() throws Exception{
_bpdf = anywheresoftware.b4a.keywords.Common.True;
_bimage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpdf_upload.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cc.Show(processBA,"application/pdf","Selecciona un archivo");
return "";
}
/**
 * Creates the shared chooser, timer and XUI objects and clears the patient fields to empty
 * strings.
 */
public static String  _process_globals() throws Exception{
_icodpaciente = "";
_icodpropietario = "";
_snombrepaciente = "";
_sraza = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_timerprogress = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Starts the catalog download as a resumable sub and returns before the list is filled.
 */
public static void  _sbcargarservicios_ipad() throws Exception{
ResumableSub_sbCargarServicios_iPad rsub = new ResumableSub_sbCargarServicios_iPad(null);
rsub.resume(processBA, null);
}
/**
 * GET request for the exam catalog; each JSON object becomes one list row whose value is its
 * iCodServicio.
 */
public static class ResumableSub_sbCargarServicios_iPad extends BA.ResumableSub {
public ResumableSub_sbCargarServicios_iPad(panelcontrol_ipad_laboratorio parent) {
this.parent = parent;
}
panelcontrol_ipad_laboratorio parent;
httpjob _j = null;
String _link = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
int _icodserviciotmp = 0;
String _vchdescripciontmp = "";
double _dpreciocostotmp = 0;
double _dpreciomenudeotmp = 0;
anywheresoftware.b4a.objects.collections.Map _quot = null;
BA.IterableList group17;
int index17;
int groupLen17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The list is cleared first so a reload does not append duplicates.
parent.mostCurrent._clvservicios._clear();
_j = new httpjob();
_j._initialize(processBA,"job0",panelcontrol_ipad_laboratorio.getObject());
_link = "";
// The URL takes the server base from main and the company from misopciones_ipads; only spaces are
// escaped in the next step, so other characters are sent as they are.
_link = parent.mostCurrent._main._server_pro+"WS_CatServicios.php?empresa="+parent.mostCurrent._misopciones_ipads._empresa+"&tipo="+BA.NumberToString(_pciservicios_laboratorios)+"&suc=0";
_link = _link.replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("458392583",_link,0);
_j._download(_link);
// Suspends until the job raises jobdone; state 17 takes the finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
// A failed request and an empty answer both end with the same "no services" toast.
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body is parsed as a JSON array before its length is checked, so a non-array body would fail
// here rather than reach the empty-answer branch.
_jp.Initialize(_j._getstring());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
_icodserviciotmp = (int) (0);
_vchdescripciontmp = "";
_dpreciocostotmp = 0;
_dpreciomenudeotmp = 0;
if (true) break;

case 4:
this.state = 13;
// A body of "[]" has length 2, so an empty array shows the "no services" toast instead of an empty
// list.
if (_j._getstring().length()>2) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// States 18, 9 and 19 form a for-each over _quotes: 18 tests the index, 9 handles one entry, 19
// increments.
_quot = new anywheresoftware.b4a.objects.collections.Map();
group17 = _quotes;
index17 = 0;
groupLen17 = group17.getSize();
this.state = 18;
if (true) break;

case 18:
this.state = 10;
if (index17 < groupLen17) {
this.state = 9;
_quot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group17.Get(index17)));
 }
if (true) break;

case 19:
this.state = 18;
index17++;
if (true) break;

case 9:
this.state = 19;
// Each entry needs the keys iCodServicio, vchDescripcion, dPrecioCosto and dPrecioMenudeo; a
// missing numeric key would fail in ObjectToNumber.
_icodserviciotmp = (int) (BA.ObjectToNumber(_quot.Get((Object)("iCodServicio"))));
_vchdescripciontmp = BA.ObjectToString(_quot.Get((Object)("vchDescripcion")));
_dpreciocostotmp = BA.ObjectToNumber(_quot.Get((Object)("dPrecioCosto")));
_dpreciomenudeotmp = BA.ObjectToNumber(_quot.Get((Object)("dPrecioMenudeo")));
// The exam code is stored as the row's value, which clvservicios_itemclick receives back as
// _value.
parent.mostCurrent._clvservicios._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_sbcreateitemserv(_vchdescripciontmp,_dpreciocostotmp,_dpreciomenudeotmp).getObject())),(Object)(_icodserviciotmp));
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin servicios encontrados"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin servicios encontrados"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
this.state = -1;
;
// Every branch ends in state 16, so the job is released once whatever the outcome.
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Builds one 70 dip catalog row as wide as the list and writes the name and "cost&retail" tag into
 * its label.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _sbcreateitemserv(String _text,double _dcosto,double _dmenudeo) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlitem = null;
_pnlitem = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlitem.Initialize(mostCurrent.activityBA,"");
_pnlitem.setWidth(mostCurrent._clvservicios._getbase().getWidth());
_pnlitem.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// Loading the layout rebinds _lbltextitem to the label inside this new panel, so the next lines
// write into this row and not an earlier one.
_pnlitem.LoadLayout("list_item_ipad",mostCurrent.activityBA);
mostCurrent._lbltextitem.setText(BA.ObjectToCharSequence(_text));
// The tag is the only place the prices are kept per row; clvservicios_itemclick splits it back on
// "&".
mostCurrent._lbltextitem.setTag(BA.ObjectToString(BA.NumberToString(_dcosto)+"&"+BA.NumberToString(_dmenudeo)));
anywheresoftware.b4a.keywords.Common.LogImpl("458458120",BA.NumberToString(mostCurrent._lbltextitem.getHeight()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("458458121",BA.NumberToString(_pnlitem.getHeight()),0);
if (true) return _pnlitem;
return null;
}
/**
 * Uploads the file in _mp; only a reply containing "OK" goes on to sbInsertExamen.
 */
public static void  _sbguardarimg_ftp(String _stypefiletmp) throws Exception{
ResumableSub_sbGuardarImg_FTP rsub = new ResumableSub_sbGuardarImg_FTP(null,_stypefiletmp);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbGuardarImg_FTP extends BA.ResumableSub {
public ResumableSub_sbGuardarImg_FTP(panelcontrol_ipad_laboratorio parent,String _stypefiletmp) {
this.parent = parent;
this._stypefiletmp = _stypefiletmp;
}
panelcontrol_ipad_laboratorio parent;
String _stypefiletmp;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// An empty progress dialog blocks the screen during the upload; each branch below hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
_j = new httpjob();
_j._initialize(processBA,"",panelcontrol_ipad_laboratorio.getObject());
// The query carries patient, company and file type, the parameter map is Null, and _mp is the only
// file part, so sbsavefileonmap must have filled _mp first.
_j._postmultipart(parent.mostCurrent._main._server_pro+"WS_TranExamenesUpload.php?icp="+_icodpaciente+"&empresa="+parent.mostCurrent._misopciones_ipads._empresa+"&typefile="+_stypefiletmp,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent.mostCurrent._mp)}));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 13;
return;
case 13:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Success is detected by the substring "OK" anywhere in the reply; any other body leads to the
// retry message.
if (_j._getstring().contains("OK")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("458720265",_j._getstring(),0);
// Hidden before the insert because sbInsertExamen opens its own progress dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sbinsertexamen();
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Algo salio mal, vuelve a intentar",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Verifica tu conexión",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = -1;
;
// All branches end here, so the job is released once per upload.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Posts the exam record after a successful upload; on success it flags the parent screen to reload
 * its labs and closes this one.
 */
public static void  _sbinsertexamen() throws Exception{
ResumableSub_sbInsertExamen rsub = new ResumableSub_sbInsertExamen(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbInsertExamen extends BA.ResumableSub {
public ResumableSub_sbInsertExamen(panelcontrol_ipad_laboratorio parent) {
this.parent = parent;
}
panelcontrol_ipad_laboratorio parent;
String _sdescripcion = "";
String _sfecha = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
String _link = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_sdescripcion = "";
_sfecha = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
// This changes the process-wide date format, which is why the date picker and activity_create set
// dd-MM-yyyy again before formatting.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_sfecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(parent.mostCurrent._datetemplateaplicar._getdate());
_sdescripcion = parent.mostCurrent._lblservicios.getText();
// Curly and square brackets in the exam name are turned into spaces, e.g. "Panel [A]" becomes
// "Panel  A ".
_sdescripcion = _sdescripcion.replace("{"," ");
_sdescripcion = _sdescripcion.replace("}"," ");
_sdescripcion = _sdescripcion.replace("["," ");
_sdescripcion = _sdescripcion.replace("]"," ");
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Record fields are sent as multipart form values; the price comes from the editable text box,
// while the cost is the value parsed from the catalog.
_m.Put((Object)("iOperacion"),(Object)(parent.mostCurrent._main._pci_insertar));
_m.Put((Object)("icodempresa"),(Object)(parent.mostCurrent._misopciones_ipads._empresa));
_m.Put((Object)("icodsucursal"),(Object)(0));
_m.Put((Object)("codserv"),(Object)(_icodservicio));
_m.Put((Object)("codpaciente"),(Object)(_icodpaciente));
_m.Put((Object)("fecha"),(Object)(_sfecha));
_m.Put((Object)("observ"),(Object)("-"));
_m.Put((Object)("desc"),(Object)(_sdescripcion));
_m.Put((Object)("codcuenta"),(Object)(0));
_m.Put((Object)("estatus"),(Object)(-1));
_m.Put((Object)("costo"),(Object)(_dpreciocosto));
_m.Put((Object)("precio"),(Object)(parent.mostCurrent._txtprecio.getText()));
_m.Put((Object)("descto"),(Object)(0));
_m.Put((Object)("iva"),(Object)(0));
_m.Put((Object)("subtotal"),(Object)(0));
_m.Put((Object)("porcentaje"),(Object)(0));
_m.Put((Object)("file"),(Object)(_snombrefilesave));
_m.Put((Object)("respaldo"),(Object)(0));
_m.Put((Object)("envio"),(Object)(7));
// The URL is only logged; the request itself is the multipart post below.
_link = parent.mostCurrent._main._server_pro+"WS_TEI.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_insertar)+"&icodempresa="+parent.mostCurrent._misopciones_ipads._empresa+"&icodsucursal=0&fecha="+_sfecha+"&observ=-&desc="+_sdescripcion+"&codcuenta=0&estatus=-1&costo="+BA.NumberToString(_dpreciocosto)+"&precio="+BA.NumberToString(_dpreciomenudeo)+"&descto=0&iva=0&subtotal=0&porcentaje=0&file="+_snombrefilesave+"&respaldo=0&envio=7";
anywheresoftware.b4a.keywords.Common.LogImpl("458785837",_link,0);
_j = new httpjob();
_j._initialize(processBA,"",panelcontrol_ipad_laboratorio.getObject());
// Posted with the map as form fields and a Null file list, so no file is attached here; the file
// is referenced by the name uploaded earlier.
_j._postmultipart(parent.mostCurrent._main._server_pro+"WS_TranExamen_Insert.php",_m,(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 7;
return;
case 7:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_j._release();
// The flag is set before Finish so the parent screen can refresh once it comes back to the front.
parent.mostCurrent._panelcontrol_ipad._brefresh_labs = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Aceptar is enabled again so the user can retry after a failed insert.
parent.mostCurrent._cmdaceptar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Revisa tu conexión y vuelve a intentar"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("458785853","Error insertando consulta",0);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shows or hides the message overlay. With one option there is a single centered Cerrar button;
 * otherwise Atrás and OK share the width. Sleep makes it a resumable sub, so callers continue
 * before the panel appears.
 */
public static void  _sbmostrar_msg_modal(boolean _bvisible,String _smsg,boolean _bsingleoption) throws Exception{
ResumableSub_sbMostrar_Msg_Modal rsub = new ResumableSub_sbMostrar_Msg_Modal(null,_bvisible,_smsg,_bsingleoption);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(panelcontrol_ipad_laboratorio parent,boolean _bvisible,String _smsg,boolean _bsingleoption) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
}
panelcontrol_ipad_laboratorio parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
if (_bvisible) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Centering: with a panel 600 px wide and a density of 1, the 300 px button gets left = 600/2 -
// 300/2 = 150.
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Two buttons are centered on the quarter and three-quarter marks: for a 600 px panel, Atrás gets
// left 150 - 75 = 75 and OK gets 300 + 150 - 75 = 375.
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2+parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btnokmsg.getWidth()/(double)2));
 if (true) break;

case 9:
this.state = 12;
;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
// A 100 ms pause lets the new text and button layout apply before the panel animates in.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 12;
;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// The panel slides so its bottom edge sits at mid-height: for an activity top of 0, a height of
// 1000 and a panel height of 300, the new top is 200.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/(double)2-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
// Hiding slides the panel to just below the activity's bottom edge, so it stays off screen for the
// next slide-in.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Slides the catalog list in directly under the services selector, or out below the screen, and
 * toggles the backdrop with it.
 */
public static String  _sbmostrar_panel_servicios(boolean _bvisible) throws Exception{
if (_bvisible) { 
mostCurrent._pnllist.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// The list's top adds the nested tops of container, pdfview panel and selector plus the selector's
// height, which places it just below the selector when those panels are nested in that order.
mostCurrent._pnllist.SetLayoutAnimated((int) (500),mostCurrent._pnllist.getLeft(),(int) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnlpdfview.getTop()+mostCurrent._pnlservicios.getTop()+mostCurrent._pnlservicios.getHeight()),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnllist.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllist.SetLayoutAnimated((int) (500),mostCurrent._pnllist.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Expands the file-type panel to 200 dip or collapses it to 0; btnaddfile_click relies on the 0
 * height as the closed state.
 */
public static String  _sbmostrartipofile(boolean _bvisible) throws Exception{
if (_bvisible) { 
mostCurrent._pnltipofile.SetLayoutAnimated((int) (300),mostCurrent._pnltipofile.getLeft(),mostCurrent._pnltipofile.getTop(),mostCurrent._pnltipofile.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._pnltipofile.BringToFront();
 }else {
mostCurrent._pnltipofile.SetLayoutAnimated((int) (300),mostCurrent._pnltipofile.getLeft(),mostCurrent._pnltipofile.getTop(),mostCurrent._pnltipofile.getWidth(),(int) (0));
 };
// Visibility follows the same flag, so a collapsed panel is also hidden.
mostCurrent._pnltipofile.SetVisibleAnimated((int) (200),_bvisible);
return "";
}
/**
 * Points _mp at the copied file with the right content type and starts the upload; if the copy is
 * missing it shows an error and uploads nothing.
 */
public static String  _sbsavefileonmap() throws Exception{
mostCurrent._mp.Initialize();
mostCurrent._mp.KeyName ="file";
if ((_stypefile).equals("img")) { 
// Images are checked in the internal cache and PDFs in the provider folder, the same places
// chooser_result copied them to.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_snombrefilesave)==anywheresoftware.b4a.keywords.Common.False) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Algo salio mal, Vuelve a cargar tu archivo",anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
mostCurrent._mp.Dir =anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
mostCurrent._mp.FileName =_snombrefilesave;
mostCurrent._mp.ContentType ="image/jpg";
 }else if((_stypefile).equals("pdf")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fp.SharedFolder,_snombrefilesave)==anywheresoftware.b4a.keywords.Common.False) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Algo salio mal, Vuelve a cargar tu archivo",anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
mostCurrent._mp.Dir =mostCurrent._fp.SharedFolder;
mostCurrent._mp.FileName =_snombrefilesave;
mostCurrent._mp.ContentType ="application/pdf";
 };
// The upload runs as a resumable sub, so this returns before the server answers.
_sbguardarimg_ftp(_stypefile);
return "";
}
/**
 * Opens the copied PDF in an external viewer with a VIEW intent; it works only after a PDF has
 * been copied into the provider folder under _snombrefilesave.
 */
public static String  _sbverpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","");
// The provider gives the intent a URI for the shared-folder copy, so the viewer does not need a
// raw file path.
mostCurrent._fp.SetFileUriAsIntentData((android.content.Intent)(_i.getObject()),_snombrefilesave);
_i.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Each tick adds 35 to the progress bar; at 100 or more it stops the timer and swaps the bar for
 * the upload label.
 */
public static void  _timerprogress_tick() throws Exception{
ResumableSub_timerProgress_Tick rsub = new ResumableSub_timerProgress_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_timerProgress_Tick extends BA.ResumableSub {
public ResumableSub_timerProgress_Tick(panelcontrol_ipad_laboratorio parent) {
this.parent = parent;
}
panelcontrol_ipad_laboratorio parent;
int _currentprogress = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_currentprogress = 0;
_currentprogress = parent.mostCurrent._anotherprogressbar1._getvalue();
parent.mostCurrent._anotherprogressbar1._setvalue(_currentprogress+35);
anywheresoftware.b4a.keywords.Common.LogImpl("459375619",BA.NumberToString(parent.mostCurrent._anotherprogressbar1._getvalue()),0);
if (true) break;

case 1:
this.state = 4;
// The check reads the value back from the bar, so it depends on what the bar stores, not on the
// sum alone.
if (parent.mostCurrent._anotherprogressbar1._getvalue()>=100) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The timer is disabled before the 200 ms pause, so no further tick can start while this one
// waits.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 5;
return;
case 5:
this.state = 4;
;
parent.mostCurrent._anotherprogressbar1._setvisible(anywheresoftware.b4a.keywords.Common.False);
// The value is reset without animation so the next PDF pick starts the bar from 0.
parent.mostCurrent._anotherprogressbar1._setvaluenoanimation((int) (0));
parent.mostCurrent._lblpdf_upload.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Turns a menu item click into the lowercased "<event>_click" BA event, passing the item's title
 * as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener{
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
	@Override
	public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
	}
}
/**
 * Sets up the shared BA on first use, finishes a leftover earlier instance, installs an empty
 * BALayout and waits for it to be measured before the BA create and resume events run.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // processBA is created once per process; later instances reuse it and only check for an
    // earlier instance to finish.
    if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.panelcontrol_ipad_laboratorio");
        processBA.loadHtSubs(this.getClass());
        // The display density is stored so BALayout can scale dip-based sizes.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
        Activity previous = previousOne.get();
        // The check against this keeps the new instance from finishing itself.
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (panelcontrol_ipad_laboratorio).");
            previous.finish();
        }
    }
    // The activity counts as paused until afterFirstLayout has built activityBA and raised the
    // create events.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    // The old activity BA is dropped so nothing uses it until afterFirstLayout sets the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    // If the starter helper returns true, the layout check is posted 5 ms later; otherwise the
    // helper holds waitForLayout.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
        BA.handler.postDelayed(waitForLayout, 5);
}
public static Class<?> getObject() {
    return panelcontrol_ipad_laboratorio.class;
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
	try {
        // Reflection keeps these calls from linking directly to ActionBar; a failure is only
        // printed.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
        		getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                if (bmi.addToBar) {
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items marked
                    // addToBar.
                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is turned into the activity_actionbarhomeclick event; other items go to the
    // base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Focus changes are forwarded only when the matching sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Hooks get the first chance at a key; after that an activity_keypress sub decides, and otherwise
 * the key falls through to the base class.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // From API 18 the back key is handled in a posted runnable and reported as consumed at
        // once, so the sub runs after this callback returns.
        if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed delayed = new HandleKeyDelayed();
            delayed.kc = keyCode;
            BA.handler.post(delayed);
            return true;
        }
        else {
            boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
            if (handled)
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keypress and turns its answer into the key result; kc is used only by the posted
 * form.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null or true answer consumes the key; false for the back key finishes the activity,
        // and false for any other key lets it fall through.
        if (handled == null || handled == true)
            return true;
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (handled == null || handled == true)
            return true;
    }
    return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Only the current, fully set-up instance raises activity_pause; an older instance returns early
 * so it cannot clear mostCurrent.
 */
@Override
public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
    if (this != mostCurrent)
        return;
    // An open message box is dismissed so it does not outlive the paused window.
    Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (panelcontrol_ipad_laboratorio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (panelcontrol_ipad_laboratorio) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    // Without dontPause, mostCurrent is cleared, so static handlers that run after this point see
    // no instance.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // A pause that is not finishing keeps a weak handle, so a later onCreate can finish this
    // instance.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}
/**
 * Clears the handle so a later onCreate has no instance to finish.
 */
@Override
public void onDestroy() {
    super.onDestroy();
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
/**
 * The resume event is posted and not raised directly, and only once activityBA exists, so a first
 * resume before layout is left to afterFirstLayout.
 */
@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Checks that the posted instance is still current before unpausing and raising activity_resume,
 * so a stale post does nothing.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        panelcontrol_ipad_laboratorio current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (panelcontrol_ipad_laboratorio) Resume **");
        // Checked again because setActivityPaused or the log call may run code that replaces
        // mostCurrent.
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    }
}
	/**
	 * Polls every 5 ms until the content layout has a width, then fixes its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so later layout loads see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the global initializers, then raises
	 * activity_create and activity_resume, stopping if another instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.panelcontrol_ipad_laboratorio");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset so each new instance numbers its views from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.panelcontrol_ipad_laboratorio", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The globals must run before activity_create, since activity_create uses the wrappers
        // that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (panelcontrol_ipad_laboratorio) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one, so resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (panelcontrol_ipad_laboratorio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Through reflection, the menu is rebuilt so items added during activity_create
				// are shown.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Items are stored until onCreateOptionsMenu adds them to the real menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results are passed to processBA so the components waiting on them receive them.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs the main module's process-global setup by reflection; any failure is rethrown unchecked
     * and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Raises one activity_permissionresult per permission, with true when its grant result is 0,
     * the value of PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
}
