/*
 * Loads patient records into the screen through two resumable routines that share static and
 * instance state. One steps through the list in _listabloque: it shows a loading indicator,
 * pauses, and passes up to ten entries at a time to _createlistitem. It advances _iindexlast so
 * the next call continues where the last one stopped, and reports through _brecargar whether a
 * block was added. The other downloads one patient's data over HTTP, cuts the JSON array out of
 * the response, stores it in _listabloque and hands each entry to
 * _sbcargarpaciente_expediente_medico. Both reach the activity through the static mostCurrent, so
 * an activity instance must be current while they run.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.Arrays;

/**
 * Activity whose static string and int fields hold one patient's values as plain scalars; they are
 * overwritten entry by entry while items are added, so afterwards they hold the last entry
 * processed.
 */
public class misopciones_ipads extends Activity implements B4AActivity {
    /**
     * Set false by AddItems when no entry remains past _iindexlast, and true after a block has
     * been added.
     */
    public static boolean _brecargar;
    public static String _dtfechanacpaciente = "";
    public static int _iautorizadoapps;
    public static String _icodpaciente = "";
    public static String _icodpropietario = "";
    /**
     * Reused by AddItems: first as the count of entries left, then as the inclusive index of the
     * last entry in the current block.
     */
    public static int _ifilas;
    /**
     * Index in _listabloque of the next entry to add; AddItems uses it directly as its loop
     * counter, so it persists between calls and ends one past the last entry added.
     */
    public static int _iindexlast;
    public static String _vchcorreo = "";
    public static String _vchnombrepaciente = "";
    public static String _vchnombrepropietario = "";
    public static String _vchobservaciones = "";
    public static String _vchpaterno = "";
    public static String _vchraza = "";
    public static String _vchtelefono = "";
    /**
     * Static reference through which the nested resumable subs reach the instance fields such as
     * _listabloque and _activityindicator1.
     */
    public static misopciones_ipads mostCurrent;
    public static BA processBA;
    BA activityBA;
    public Map _m = null;
    public Map _mpacientes = null;
    public Map _mpmascota = null;
    /**
     * List of entry maps decoded from the server; the download sub replaces it and AddItems pages
     * through it.
     */
    public List _listabloque = null;
    public b4xloadingindicator _activityindicator1 = null;
    public main _main = null;

    // Adds the next block of up to ten patients from _listabloque to the list view.
    public static class ResumableSub_CustomListView1_AddItems extends BA.ResumableSub {
        /**
         * Bounds of the entry loop; the step is always 1, so the loop runs upward to limit14
         * inclusive.
         */
        int limit14;
        int step14;
        misopciones_ipads parent;

        public ResumableSub_CustomListView1_AddItems(misopciones_ipads parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case is one step of the routine; resume runs steps until a return, and a later
            // resume continues from the saved state.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // Nothing left to add, e.g. a size of 25 with _iindexlast already 25; the
                        // sub returns without showing the indicator.
                        if (misopciones_ipads.mostCurrent._listabloque.getSize() <= misopciones_ipads._iindexlast) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        misopciones_ipads._brecargar = false;
                        return;
                    case 4:
                        state = 5;
                        misopciones_ipads.mostCurrent._activityindicator1._show();
                        // Sleep returns control so the indicator can appear; the sub resumes at
                        // state 15 after about 100 ms.
                        Common.Sleep(misopciones_ipads.mostCurrent.activityBA, this, 100);
                        state = 15;
                        return;
                    case 5:
                        state = 10;
                        // Example: with 25 entries and _iindexlast 0, _ifilas is 25, so the block
                        // ends at index 9; from 20 it is 5, so the block ends at 20 + 4 = 24.
                        if (misopciones_ipads._ifilas > 9) {
                            state = 7;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 7:
                        state = 10;
                        // Caps the block at ten entries: indexes _iindexlast through _iindexlast +
                        // 9.
                        misopciones_ipads._ifilas = misopciones_ipads._iindexlast + 9;
                        continue;
                    case 9:
                        state = 10;
                        // Fewer than ten remain, so the block ends at the list's last index.
                        misopciones_ipads._ifilas = misopciones_ipads._iindexlast + (misopciones_ipads._ifilas - 1);
                        continue;
                    case 10:
                        state = 11;
                        misopciones_ipads.mostCurrent._mpacientes.Initialize();
                        continue;
                    case 11:
                        state = 14;
                        step14 = 1;
                        // The loop starts from the current _iindexlast rather than from a fresh
                        // counter, so each call picks up where the previous one stopped.
                        limit14 = misopciones_ipads._ifilas;
                        misopciones_ipads._iindexlast = misopciones_ipads._iindexlast;
                        state = 16;
                        continue;
                    case 13:
                        state = 17;
                        // Wraps the raw java.util.Map entry so its keys can be read with Map.Get.
                        misopciones_ipads.mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) misopciones_ipads.mostCurrent._listabloque.Get(misopciones_ipads._iindexlast));
                        misopciones_ipads._icodpropietario = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("iCodPropietario"));
                        misopciones_ipads._icodpaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("iCodPaciente"));
                        misopciones_ipads._vchnombrepropietario = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchNombre"));
                        misopciones_ipads._vchnombrepaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchNombrePaciente"));
                        misopciones_ipads._vchpaterno = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchPaterno"));
                        misopciones_ipads._vchtelefono = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchTelefono"));
                        misopciones_ipads._vchcorreo = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchCorreoPaciente"));
                        misopciones_ipads._dtfechanacpaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("dtFecNacimiento"));
                        misopciones_ipads._vchobservaciones = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchObservaciones"));
                        // The numeric value is converted to double and then truncated to int.
                        misopciones_ipads._iautorizadoapps = (int) BA.ObjectToNumber(misopciones_ipads.mostCurrent._mpmascota.Get("iAutorizadoApps"));
                        misopciones_ipads._vchraza = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchRaza"));
                        // The entry's index in _listabloque is passed along with its fields.
                        misopciones_ipads._createlistitem(misopciones_ipads._icodpaciente, misopciones_ipads._icodpropietario,
                                misopciones_ipads._vchnombrepaciente, misopciones_ipads._vchnombrepropietario,
                                misopciones_ipads._vchpaterno, misopciones_ipads._vchtelefono, misopciones_ipads._vchcorreo,
                                misopciones_ipads._dtfechanacpaciente, misopciones_ipads._vchobservaciones,
                                misopciones_ipads._iautorizadoapps, misopciones_ipads._vchraza, misopciones_ipads._iindexlast);
                        continue;
                    case 14:
                        state = -1;
                        misopciones_ipads.mostCurrent._activityindicator1._hide();
                        // Marks that a block was added; a later call with entries remaining will
                        // add the next ten.
                        misopciones_ipads._brecargar = true;
                        continue;
                    case 15:
                        state = 5;
                        // Runs after the pause; counts the entries not yet added.
                        misopciones_ipads._ifilas = misopciones_ipads.mostCurrent._listabloque.getSize()
                                - misopciones_ipads._iindexlast;
                        continue;
                    case 16:
                        state = 14;
                        // Only the upward test can apply because step14 is set to 1.
                        if (step14 > 0 && misopciones_ipads._iindexlast <= limit14
                                || step14 < 0 && misopciones_ipads._iindexlast >= limit14) {
                            state = 13;
                        }
                        continue;
                    case 17:
                        state = 16;
                        // After the last pass this leaves _iindexlast one past limit14, e.g. 10
                        // after indexes 0 through 9.
                        misopciones_ipads._iindexlast = misopciones_ipads._iindexlast + 0 + step14;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Downloads the patient's data and opens the medical record for each returned entry.
    public static class ResumableSub_sbBuscarDatosPaciente_Push_MEDICO extends BA.ResumableSub {
        int limit25;
        int step25;
        /**
         * Job created fresh per call; it is replaced by the finished job delivered with the
         * jobdone event.
         */
        httpjob _j = null;
        String _link = "";
        String _res = "";
        String _res1 = "";
        String _res2 = "";
        String[] _strsplit = null;
        JSONParser _parsejson = null;
        String _icodpropietariotmp = "";
        String _spropietariotmp = "";
        String _spaternotmp = "";
        String _stelefonotmp = "";
        String _scorreopactmp = "";
        String _sfecnac = "";
        String _sobservacionestmp = "";
        String _snombrepacientetmp = "";
        String _srazatmp = "";
        int _iautorizadoappstmp = 0;
        int _i = 0;
        misopciones_ipads parent;
        /**
         * Patient code sent as the id parameter and forwarded unchanged for every entry in the
         * response.
         */
        String _icodpacientetmp;
        boolean _babrirpush;
        String _sdatoauxpush;
        String _sdatoauxpush2;
        String _sdatoauxpush3;

        public ResumableSub_sbBuscarDatosPaciente_Push_MEDICO(misopciones_ipads parent, String icodpacientetmp,
                boolean babrirpush, String sdatoauxpush, String sdatoauxpush2, String sdatoauxpush3) {
            this.parent = parent;
            _icodpacientetmp = icodpacientetmp;
            _babrirpush = babrirpush;
            _sdatoauxpush = sdatoauxpush;
            _sdatoauxpush2 = sdatoauxpush2;
            _sdatoauxpush3 = sdatoauxpush3;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _j = new httpjob();
                        // Replaces the list AddItems reads, so that list afterwards holds only
                        // this response's entries.
                        misopciones_ipads.mostCurrent._listabloque = new List();
                        _j._initialize(misopciones_ipads.processBA, "", misopciones_ipads.getObject());
                        // The query combines main's server base, the consult operation code and
                        // the patient code.
                        _link = main._server_pro + "WS_TranAfiliado_Datos.php?iOperacion="
                                + BA.NumberToString(main._pci_consultar) + "&id=" + _icodpacientetmp;
                        // Encodes only spaces; other characters in the id are sent as they are.
                        _link = _link.replace(" ", "%20");
                        Common.LogImpl("415269894", _link, 0);
                        _j._download(_link);
                        // Suspends until jobdone is raised for _j; the sub then resumes at state
                        // 15 with the finished job in os[0].
                        Common.WaitFor("jobdone", misopciones_ipads.processBA, this, _j);
                        state = 15;
                        // break leads to the return below, leaving the routine suspended at state
                        // 15.
                        break;
                    case 1:
                        state = 14;
                        // A failed download goes to the connection message; a successful one goes
                        // on to check the body.
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // A body without this key skips to the end silently, with no message and
                        // no change to the list.
                        if (_j._getstring().contains("iCodPropietario")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _res = "";
                        _res1 = "";
                        _res2 = "";
                        _strsplit = new String[0];
                        Arrays.fill(_strsplit, "");
                        _res1 = _j._getstring();
                        // Keep only the JSON array between the first "[" and the following "]"
                        _strsplit = Regex.Split("\\[", _res1);
                        // Example: body {"d":[{"a":1}]} splits into {"d": and {"a":1}]}; res2
                        // becomes [{"a":1}]}, the next split keeps [{"a":1}, and appending ] gives
                        // [{"a":1}]. A body with no [ yields no element 1, so the index is out of
                        // range.
                        _res2 = "[" + _strsplit[1];
                        _strsplit = Regex.Split("\\]", _res2);
                        _res = _strsplit[0] + "]";
                        _parsejson = new JSONParser();
                        _parsejson.Initialize(_res);
                        // The decoded array of entry maps becomes the shared _listabloque.
                        misopciones_ipads.mostCurrent._listabloque = _parsejson.NextArray();
                        _icodpropietariotmp = "";
                        _spropietariotmp = "";
                        _spaternotmp = "";
                        _stelefonotmp = "";
                        _scorreopactmp = "";
                        _sfecnac = "";
                        _sobservacionestmp = "";
                        _snombrepacientetmp = "";
                        _srazatmp = "";
                        _iautorizadoappstmp = 0;
                        continue;
                    case 7:
                        state = 10;
                        step25 = 1;
                        // An empty array gives a limit of -1, so the entry loop never runs.
                        limit25 = misopciones_ipads.mostCurrent._listabloque.getSize() - 1;
                        _i = 0;
                        state = 16;
                        continue;
                    case 9:
                        state = 17;
                        misopciones_ipads.mostCurrent._m = new Map();
                        misopciones_ipads.mostCurrent._m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) misopciones_ipads.mostCurrent._listabloque.Get(_i));
                        _snombrepacientetmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchNombrePaciente"));
                        _icodpropietariotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("iCodPropietario"));
                        _srazatmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchRaza"));
                        _spropietariotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchNombre"));
                        _spaternotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchPaterno"));
                        _sfecnac = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("dtFecNacimiento"));
                        _stelefonotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchTelefono"));
                        _scorreopactmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchCorreoPaciente"));
                        _sobservacionestmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchObservaciones"));
                        _iautorizadoappstmp = (int) BA.ObjectToNumber(misopciones_ipads.mostCurrent._m.Get("iAutorizadoApps"));
                        // Owner name and paternal surname are joined with one space; the patient
                        // code comes from the constructor rather than from the entry, and the push
                        // flag and three auxiliary strings are forwarded as received.
                        misopciones_ipads._sbcargarpaciente_expediente_medico(_snombrepacientetmp, _scorreopactmp,
                                _stelefonotmp, _spropietariotmp + " " + _spaternotmp, _sfecnac, _icodpacientetmp,
                                _icodpropietariotmp, _sobservacionestmp, _iautorizadoappstmp, _babrirpush,
                                _sdatoauxpush, _sdatoauxpush2, _sdatoauxpush3, _srazatmp);
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 14;
                        continue;
                    case 13:
                        state = 14;
                        // Reached only when the download did not succeed; the message box is
                        // asynchronous and the routine ends right after it.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexi\u00f3n"),
                                BA.ObjectToCharSequence(false), misopciones_ipads.processBA);
                        continue;
                    case 14:
                        state = -1;
                        continue;
                    case 15:
                        state = 1;
                        // Takes the completed job from the event arguments before checking its
                        // result.
                        _j = (httpjob) os[0];
                        continue;
                    case 16:
                        state = 10;
                        // Upward loop over indexes 0 through limit25 inclusive.
                        if (step25 > 0 && _i <= limit25 || step25 < 0 && _i >= limit25) {
                            state = 9;
                        }
                        continue;
                    case 17:
                        state = 16;
                        _i = _i + 0 + step25;
                        continue;
                    default:
                        continue;
                }
                // Reached only through break, either after starting the wait or at state -1 when
                // the routine is finished.
                return;
            }
        }
    }
}
