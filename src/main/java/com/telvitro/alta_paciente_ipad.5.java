package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	static public boolean _bedicion = false;
	static public int _icodcolor = 0;
	static public int _icodraza = 0;
	static public int _icodespecie = 0;

	
	
	 /**
	  * Checks fields in screen order and stops at the first missing required one, showing a modal
	  * and returning false. Optional fields get "-" or "0" as it goes, so defaults written before
	  * a later failure stay in the text boxes.
	  */
	 public static boolean _fnvalidarvalores() throws Exception{
		//SI SE ESTA EDITANDO........................................................................
		if (_bedicion == true) {
			// In edit mode the breed and colour codes are forced to -1, so the zero checks below
			// never reject them while editing.
			_icodraza= -1;
			_icodcolor= -1;
		}

		//NOMBRE DEL PACIENTE........................................................................
		if (mostCurrent._txtpaciente.getText().length() == 0 || mostCurrent._txtpaciente.getText().contains("Nombre")) {
			_sbmostrar_msg_modal(true, "Ingresa el nombre del paciente", true, false);
			return false;
		}
		//ESPECIE....................................................................................
		if (_icodespecie== 0) {
			
			_sbmostrar_msg_modal(true, "Selecciona una especie", true, false);
			
			return false;
		}
		//RAZA.......................................................................................
		if (_icodraza== 0) {
			_sbmostrar_msg_modal(true, "Seleciona una raza", true, false);
			return false;
		}
		//COLOR......................................................................................
		if (_icodcolor== 0) {
			
			_sbmostrar_msg_modal(true, "Seleciona un color", true, false);
			
			return false;
		}
		//FECHA NAC..................................................................................
		if (mostCurrent._datetemplatefecnac._getdate()>Common.DateTime.getNow()) {
			_sbmostrar_msg_modal(true, "La fecha de nacimiento no puede ser mayor a hoy", true, false);
			return false;
		}
		//OBSERVACIONES..............................................................................
		if (mostCurrent._txtobservaciones.getText().length() == 0 || mostCurrent._txtobservaciones.getText().contains("Observ")) {
			mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("-"));
		}
		//NO EXPEDIENTE..............................................................................
		if (mostCurrent._txtnoexpediente.getText().length() == 0 || mostCurrent._txtnoexpediente.getText().contains("No.") || Common.IsNumber(mostCurrent._txtnoexpediente.getText()) == false) {
			mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("0"));
		}
		//CHIP.......................................................................................
		if (mostCurrent._txtchip.getText().length() == 0 || mostCurrent._txtchip.getText().contains("Chip") || Common.IsNumber(mostCurrent._txtchip.getText()) == false) {
			mostCurrent._txtchip.setText(BA.ObjectToCharSequence("0"));
		}
		// ''PROPIETARIO NOMBRE...................................................................................
		if (mostCurrent._txtpropietario.getText().length() == 0 || mostCurrent._txtpropietario.getText().contains("Nombre")) {
			_sbmostrar_msg_modal(true, "Ingresa el nombre del propietario", true, false);
			return false;
		}
		//PROPIETARIO PATERNO........................................................................
		if (mostCurrent._txtpaterno.getText().length() == 0 || mostCurrent._txtpaterno.getText().contains("Paterno")) {
			_sbmostrar_msg_modal(true, "Ingresa el apellido del propietario", true, false);
			return false;
		}
		// ''PROPIETARIO MATERNO..................................................................................
		if (mostCurrent._txtmaterno.getText().length() == 0 || mostCurrent._txtmaterno.getText().contains("Materno")) {
			mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("-"));
		}
		//TEL PRINCIPAL..............................................................................
		if (mostCurrent._txttelefono.getText().length() == 0 || mostCurrent._txttelefono.getText().contains("Tel")) {
			mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("-"));
		}
		//TEL SECUNDARIO.............................................................................
		if (mostCurrent._txttelefono2.getText().length() == 0 || mostCurrent._txttelefono2.getText().contains("Tel")) {
			mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("-"));
		}
		//CORREO.....................................................................................
		if (mostCurrent._chkautorizarapps.getChecked()) {
			
			if (_fnverificarautorizacionapps().equals(BA.ObjectToString(false)))
				return false;
		}
		else if (mostCurrent._chkautorizarapps.getChecked() == false) {
			if (mostCurrent._txtcorreo.getText().length() == 0 || mostCurrent._txtcorreo.getText().contains("Correo")) {
				mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("-"));
			}
		}
		//DIRECCION..................................................................................
		if (mostCurrent._txtdireccion.getText().length() == 0 || mostCurrent._txtdireccion.getText().contains("Direcc")) {
			mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("-"));
		}
		//COLONIA....................................................................................
		if (mostCurrent._txtcolonia.getText().length() == 0 || mostCurrent._txtcolonia.getText().contains("Col")) {
			mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("-"));
		}
		//C.P........................................................................................
		if (mostCurrent._txtcp.getText().length() == 0 || mostCurrent._txtcp.getText().contains("C.P.")) {
			mostCurrent._txtcp.setText(BA.ObjectToCharSequence("-"));
		}
		return true;
	}
	
	/**
	 * On an empty or invalid email it shows a modal and unchecks the app-authorization box. Every
	 * path returns "".
	 */
	public static String _fnverificarautorizacionapps() throws Exception{

		// Only the exact text "Correo" counts as the placeholder here.
		if (mostCurrent._txtcorreo.getText().length() == 0 || mostCurrent._txtcorreo.getText().equals("Correo")) {
			_sbmostrar_msg_modal(true, "Ingresa un correo para el acceso a la app", true, false);
			mostCurrent._chkautorizarapps.setChecked(false);
		} else {
			// Validar correo...............................................................
			if (_fnvalidarmail(mostCurrent._txtcorreo.getText()) == false) {
				_sbmostrar_msg_modal(true, "Ingresa un correo valido para el acceso a la app", true, false);
				mostCurrent._chkautorizarapps.setChecked(false);
			}
		}
		return "";
	}
	
    public static Object _getba() throws Exception{
        JavaObject jo = new JavaObject();
        // Drops the 6-character "class " prefix from the class name string. For example, "class
        // com.telvitro.x" becomes "com.telvitro.x".
        jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
        return jo.GetField("processBA");
    }
	public static byte[] _getbytefrombitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw,int _quality) throws Exception{
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
		byte[] _b = null;
		_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
		// Starts with a 1-byte buffer, which grows as the JPEG is written.
		_out.InitializeToBytesArray((int) (1));
		// Quality follows Android's 0 to 100 JPEG scale.
		_bw.WriteToStream(_out.getObject(),(int) (_quality),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
		_b = _out.ToBytesArray();
		_out.Close();
		return _b;
	}
	public static int _getitemorder(int _i) throws Exception{
		// Column index in a four-column grid. For example, item 5 goes to column 1.
		return _i % 4 ;
	}
	/**
	 * Rounds up so a partly filled last row still counts. For example, 9 items give 3 rows and 0
	 * items give 0.
	 */
	public static int _getrowsfile(float _listcount) throws Exception{
		// Rows needed to show the items in four columns
		return (int) (anywheresoftware.b4a.keywords.Common.Ceil((float) (_listcount/(double)4)));
	}
	

}
