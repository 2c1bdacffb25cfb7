package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Activity form with patient and owner text fields, a patient search and a color or breed catalog
 * lookup. Event handlers are static and reach the live instance through mostCurrent, so every
 * handler assumes an activity is currently shown.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity {
    /**
     * Chooses which catalog the delayed search and the reload use. Colors is checked first, so if
     * both flags are set, breeds are never searched.
     */
    public static boolean _bcatcolores;
    public static boolean _bcatrazas;
    /**
     * True while the filter panel is on screen. The enter handlers clear it when they slide the
     * panel away, so a second enter does not run the animation again.
     */
    public static boolean _bfiltroactivo;
    /**
     * The begin-edit handlers set these focus flags to true, and nothing shown here resets them.
     */
    public static boolean _bfocuschip;
    public static boolean _bfocuscolonia;
    public static boolean _bfocuscorreo;
    public static boolean _bfocuscp;
    public static boolean _bfocusdireccion;
    public static boolean _bfocusnoexp;
    public static boolean _bfocusobservaciones;
    public static boolean _bfocustelefono;
    public static boolean _bfocustelefono2;
    /**
     * Species code used to load breeds from the source when no cached breed file exists.
     */
    public static int _icodespecie;
    /**
     * Delay timer for the catalog search. Each keystroke in the catalog box turns it on, and its
     * tick turns it off again.
     */
    public static Timer _timer;
    public static alta_paciente_ipad mostCurrent;
    ActivityWrapper _activity;
    BA activityBA;
    public IME _ime = null;
    public PanelWrapper _pnlfiltros = null;
    public EditTextWrapper _txtbusqueda = null;
    public EditTextWrapper _txtbusquedaprop = null;

    // Delayed search in the open catalog (colors or breeds) after typing stops
    public static String _timer_tick() throws Exception {
        // Stopping the timer first makes each enable produce exactly one search. Otherwise the
        // search would repeat on every interval.
        _timer.setEnabled(false);
        if (_bcatcolores) {
            // The query is upper-cased before matching, and the catalog is read from the cached
            // file. If neither catalog flag is set, the tick does nothing.
            _buscarcoincidencias(mostCurrent._txtbusquedaap.getText().toUpperCase(), _sbcargarjson("CatColor.txt"));
        } else if (_bcatrazas) {
            _buscarcoincidencias(mostCurrent._txtbusquedaap.getText().toUpperCase(), _sbcargarjson("CatRazas.txt"));
        }
        return "";
    }

    public static String _txtbusqueda_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        // The keyboard is hidden before any check, so it closes even when the search is rejected.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // The length test uses the untrimmed text, but the trimmed text is sent. Both boxes are
        // always passed together, so the owner filter applies as well.
        if (alta_paciente_ipad.mostCurrent._txtbusqueda.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"), false);
        }
        // Slide the filter panel out below the screen
        if (_bfiltroactivo) {
            _bfiltroactivo = false;
            PanelWrapper wrapper = alta_paciente_ipad.mostCurrent._pnlfiltros;
            int left = wrapper.getLeft();
            int bottom = alta_paciente_ipad.mostCurrent._activity.getTop()
                    + alta_paciente_ipad.mostCurrent._activity.getHeight();
            wrapper.SetLayoutAnimated(900, left,
                    Common.PerYToCurrent(10.0F, alta_paciente_ipad.mostCurrent.activityBA) + bottom,
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getWidth(),
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    public static String _txtbusqueda_textchanged(String oldText, String newText) throws Exception {
        // Emptying the box clears both the stored results and the list. It also brings back the
        // search icon and caption that overlay the empty box.
        if (newText.length() == 0) {
            mostCurrent._listabloque.Clear();
            mostCurrent._customlistview1._clear();
            mostCurrent._imgbusqueda.setVisible(true);
            mostCurrent._lblfiltrocap.setVisible(true);
        } else {
            mostCurrent._imgbusqueda.setVisible(false);
            mostCurrent._lblfiltrocap.setVisible(false);
        }
        return "";
    }

    public static String _txtbusquedaap_textchanged(String oldText, String newText) throws Exception {
        if (newText.length() == 0) {
            // Stops any pending delayed search, so it cannot replace the full catalog after the
            // box is cleared.
            _timer.setEnabled(false);
            mostCurrent._imgbusquedaap.setVisible(true);
            mostCurrent._lblfiltrocapap.setVisible(true);
            // Reload the full catalog, from the cached file when available
            if (_bcatcolores) {
                mostCurrent._clvcolor._clear();
                // The cached file is used if present. Otherwise the catalog loads from its source,
                // for breeds by _icodespecie.
                if (File.Exists(File.getDirInternal(), "CatColor.txt")) {
                    _sbcargar_color_cache(File.ReadString(File.getDirInternal(), "CatColor.txt"));
                } else {
                    _sbcargar_color();
                }
            } else if (_bcatrazas) {
                mostCurrent._clvraza._clear();
                if (File.Exists(File.getDirInternal(), "CatRazas.txt")) {
                    _sbcargar_razas_cache(File.ReadString(File.getDirInternal(), "CatRazas.txt"));
                } else {
                    _sbcargar_razas(_icodespecie);
                }
            }
        } else {
            mostCurrent._imgbusquedaap.setVisible(false);
            mostCurrent._lblfiltrocapap.setVisible(false);
            // Each non-empty change turns the timer on, and the search runs on its tick instead of
            // on each keystroke.
            _timer.setEnabled(true);
        }
        return "";
    }

    public static String _txtbusquedaprop_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // Either box with more than one character is enough to search. Both boxes are still
        // passed, trimmed.
        if (alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else if (alta_paciente_ipad.mostCurrent._txtbusqueda.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"), false);
        }
        // Slide the filter panel out below the screen
        if (_bfiltroactivo) {
            _bfiltroactivo = false;
            PanelWrapper wrapper = alta_paciente_ipad.mostCurrent._pnlfiltros;
            int left = wrapper.getLeft();
            int bottom = alta_paciente_ipad.mostCurrent._activity.getTop()
                    + alta_paciente_ipad.mostCurrent._activity.getHeight();
            wrapper.SetLayoutAnimated(900, left,
                    Common.PerYToCurrent(10.0F, alta_paciente_ipad.mostCurrent.activityBA) + bottom,
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getWidth(),
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    /**
     * Clears the shared result list, the same one the patient box clears, so emptying either box
     * clears the results.
     */
    public static String _txtbusquedaprop_textchanged(String oldText, String newText) throws Exception {
        if (newText.length() == 0) {
            mostCurrent._listabloque.Clear();
            mostCurrent._customlistview1._clear();
            mostCurrent._lblbusquedapropcap.setVisible(true);
        } else {
            mostCurrent._lblbusquedapropcap.setVisible(false);
        }
        return "";
    }

    public static String _txtchip_beginedit() throws Exception {
        _bfocuschip = true;
        return "";
    }

    /**
     * The fields below use their label as placeholder text. When a field loses focus or ends
     * editing while empty, the label is put back. When it gains focus while showing the label, all
     * text is selected so typing replaces it.
     */
    public static String _txtchip_endedit() throws Exception {
        if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        return "";
    }

    public static String _txtchip_enterpressed() throws Exception {
        if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        // Enter moves focus along the form: file number, then chip, then observations.
        mostCurrent._txtobservaciones.RequestFocus();
        return "";
    }

    public static String _txtchip_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            // This is a substring test, so any real value that contains the label text is also
            // selected whole on focus.
            if (mostCurrent._txtchip.getText().contains("Chip")) {
                mostCurrent._txtchip.SelectAll();
            }
        } else if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        return "";
    }

    public static String _txtcolonia_beginedit() throws Exception {
        _bfocuscolonia = true;
        return "";
    }

    public static String _txtcolonia_endedit() throws Exception {
        if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        return "";
    }

    public static String _txtcolonia_enterpressed() throws Exception {
        if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        // Enter moves focus from the neighborhood field to the postal code field.
        mostCurrent._txtcp.RequestFocus();
        return "";
    }

    public static String _txtcolonia_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            // Only the first letters of the label are tested, so any value containing "Col" is
            // selected whole.
            if (mostCurrent._txtcolonia.getText().contains("Col")) {
                mostCurrent._txtcolonia.SelectAll();
            }
        } else if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        return "";
    }

    public static String _txtcorreo_beginedit() throws Exception {
        _bfocuscorreo = true;
        return "";
    }

    public static String _txtcorreo_endedit() throws Exception {
        if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcorreo_enterpressed() throws Exception {
        if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcorreo_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtcorreo.getText().contains("Correo")) {
                mostCurrent._txtcorreo.SelectAll();
            }
        } else if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcp_beginedit() throws Exception {
        _bfocuscp = true;
        return "";
    }

    public static String _txtcp_endedit() throws Exception {
        if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        return "";
    }

    public static String _txtcp_enterpressed() throws Exception {
        if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        // Enter on the postal code closes the patient text modal. A null view is passed because no
        // view is being shown.
        _sbmostrar_txt_modal_paciente(false,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Null));
        return "";
    }

    public static String _txtcp_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtcp.getText().contains("C.P.")) {
                mostCurrent._txtcp.SelectAll();
            }
        } else if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        return "";
    }

    public static String _txtdireccion_beginedit() throws Exception {
        _bfocusdireccion = true;
        return "";
    }

    public static String _txtdireccion_endedit() throws Exception {
        if (mostCurrent._txtdireccion.getText().equals("")) {
            mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Direcci\u00f3n"));
        }
        return "";
    }

    public static String _txtdireccion_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtdireccion.getText().contains("Dir")) {
                mostCurrent._txtdireccion.SelectAll();
            }
        } else if (mostCurrent._txtdireccion.getText().equals("")) {
            mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Direcci\u00f3n"));
        }
        return "";
    }

    public static String _txtmaterno_endedit() throws Exception {
        if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        return "";
    }

    public static String _txtmaterno_enterpressed() throws Exception {
        if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        mostCurrent._txttelefono.RequestFocus();
        mostCurrent._txttelefono.SelectAll();
        return "";
    }

    public static String _txtmaterno_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtmaterno.getText().contains("Materno")) {
                mostCurrent._txtmaterno.SelectAll();
            }
        } else if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        return "";
    }

    public static String _txtnoexpediente_beginedit() throws Exception {
        _bfocusnoexp = true;
        return "";
    }

    public static String _txtnoexpediente_endedit() throws Exception {
        if (mostCurrent._txtnoexpediente.getText().equals("")) {
            mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("No. Exp"));
        }
        return "";
    }

    public static String _txtnoexpediente_enterpressed() throws Exception {
        // Unlike the other fields, enter here does not restore the placeholder, because end-edit
        // and focus loss already restore it.
        mostCurrent._txtchip.RequestFocus();
        return "";
    }

    public static String _txtnoexpediente_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtnoexpediente.getText().contains("No.")) {
                mostCurrent._txtnoexpediente.SelectAll();
            }
        } else if (mostCurrent._txtnoexpediente.getText().equals("")) {
            mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("No. Exp"));
        }
        return "";
    }

    public static String _txtobservaciones_beginedit() throws Exception {
        _bfocusobservaciones = true;
        return "";
    }

    public static String _txtobservaciones_endedit() throws Exception {
        if (mostCurrent._txtobservaciones.getText().equals("")) {
            mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("Observaciones"));
        }
        return "";
    }

    public static String _txtobservaciones_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtobservaciones.getText().contains("Observaciones")
                    || mostCurrent._txtobservaciones.getText().length() == 0) {
                mostCurrent._txtobservaciones.SelectAll();
            }
        } else if (mostCurrent._txtobservaciones.getText().equals("")) {
            mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("Observaciones"));
        }
        return "";
    }

    public static String _txtpaciente_click() throws Exception {
        // Focus is requested before selecting, because SelectAll acts on the focused box.
        mostCurrent._txtpaciente.RequestFocus();
        if (mostCurrent._txtpaciente.getText().contains("Nombre")) {
            mostCurrent._txtpaciente.SelectAll();
        }
        return "";
    }

    public static String _txtpaciente_endedit() throws Exception {
        if (mostCurrent._txtpaciente.getText().equals("")) {
            mostCurrent._txtpaciente.setText(BA.ObjectToCharSequence("Nombre paciente"));
        }
        return "";
    }

    public static String _txtpaciente_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        // Enter on the patient name only closes the keyboard and does not move to another field.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        return "";
    }

    public static String _txtpaciente_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpaciente.getText().contains("Nombre")) {
                mostCurrent._txtpaciente.SelectAll();
            }
        } else if (mostCurrent._txtpaciente.getText().equals("")) {
            mostCurrent._txtpaciente.setText(BA.ObjectToCharSequence("Nombre paciente"));
        }
        return "";
    }

    public static String _txtpaterno_endedit() throws Exception {
        if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        return "";
    }

    public static String _txtpaterno_enterpressed() throws Exception {
        if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        // Enter moves through the owner fields: owner name, then paternal surname, then maternal
        // surname, then phone. Each step selects the next field's text so the placeholder can be
        // typed over.
        mostCurrent._txtmaterno.RequestFocus();
        mostCurrent._txtmaterno.SelectAll();
        return "";
    }

    public static String _txtpaterno_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpaterno.getText().contains("Paterno")) {
                mostCurrent._txtpaterno.SelectAll();
            }
        } else if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        return "";
    }

    public static String _txtpropietario_endedit() throws Exception {
        if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
        }
        return "";
    }

    public static String _txtpropietario_enterpressed() throws Exception {
        if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre Propietario"));
        }
        mostCurrent._txtpaterno.RequestFocus();
        mostCurrent._txtpaterno.SelectAll();
        return "";
    }

    public static String _txtpropietario_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpropietario.getText().contains("Nombre")) {
                mostCurrent._txtpropietario.SelectAll();
            }
        } else if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
        }
        return "";
    }

    public static String _txttelefono_beginedit() throws Exception {
        _bfocustelefono = true;
        return "";
    }

    public static String _txttelefono_endedit() throws Exception {
        if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        return "";
    }

    public static String _txttelefono_enterpressed() throws Exception {
        if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        // Selects the second phone's text without moving focus to it.
        mostCurrent._txttelefono2.SelectAll();
        return "";
    }

    public static String _txttelefono_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txttelefono.getText().contains("Tel")) {
                mostCurrent._txttelefono.SelectAll();
            }
        } else if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        return "";
    }

    public static String _txttelefono2_beginedit() throws Exception {
        _bfocustelefono2 = true;
        return "";
    }

    public static String _txttelefono2_endedit() throws Exception {
        if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono2"));
        }
        return "";
    }

    public static String _txttelefono2_enterpressed() throws Exception {
        if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono 2"));
        }
        return "";
    }

    public static String _txttelefono2_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txttelefono2.getText().contains("Tel")) {
                mostCurrent._txttelefono2.SelectAll();
            }
        } else if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono 2"));
        }
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static void _complete(int value) throws Exception {}
}
