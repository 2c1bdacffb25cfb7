/*
 * Robolectric tests, drawn with native graphics, of three phone-menu screens: cash-register
 * closings and sales reports, the notifications list, and promotions with their reservations. menu
 * writes a session for an owner or a doctor from the test server's login reply, starts the phone
 * menu and leaves it in the state a passed cloud check leaves. open taps a menu button and builds
 * whichever activity that tap started. The helpers row, text, tap and answer read list rows, tap
 * list items and answer the latest dialog, and the assertions check the screens as well as the
 * server's database and files through the Clinic rule.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Cash-register reports (miscortes), notifications (misnotificaciones) and promotions (mispromociones), opened from the phone menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // round pet photos are drawn on a canvas
public class ReportsPromosTest {
    @Rule
    public Clinic clinic = new Clinic();

    /**
     * The owner and doctor addresses the test server's data holds; menu picks the login web
     * service by comparing the address with the owner's.
     */
    static final String ANA = "ana@example.com", MEDICO = "medico@example.com";

    /**
     * The menu behind the cloud check: the login reply saved as user2.txt the way main._guardarusuario saves it, the
     * menu started on it, then left as a passed check leaves it (menu enabled, an owner's pets loaded).
     */
    static misopciones menu(String correo) throws Exception {
        boolean owner = correo.equals(ANA);
        // The server base is read from a system property because this method is static and has no
        // Clinic instance to ask.
        String url = System.getProperty("telvitro.server") + "/app/webservices/"
                + (owner ? "WS_SelectUser_Paciente_V2.php?tipouser=PACIENTE" : "WS_SelectUserMedico.php?tipouser=MEDICO") + "&correo=" + correo;
        String reply;
        try (InputStream in = new URL(url).openStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Reshapes the reply: the first two and last two characters are cut, the inner square
        // brackets are swapped for À and È, and the result is wrapped in "[{" and "}]"; for
        // example [{"a":[1]}] becomes [{"a":À1È}].
        String saved = "[{" + reply.substring(2, reply.length() - 2).replace("[", "À").replace("]", "È") + "}]";
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "user2.txt").toPath(), saved);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        misopciones m = Robolectric.buildActivity(misopciones.class).setup().get();
        Clinic.idle(2500);
        // Sets the authorised flag and enables the menu, as a passed cloud check does; pets are
        // loaded only for the owner.
        misopciones._iautorizadocloud = 1;
        misopciones._sbcambiarestatusmenu(true);
        if (owner)
            misopciones._sbcargarmascotas();
        Clinic.idle(1500);
        return m;
    }

    /** Taps a menu button and runs the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(anywheresoftware.b4a.objects.ViewWrapper<?> button) throws Exception {
        click(button);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started class is loaded by name from the intent, and the same intent is passed on so
        // the screen sees the extras the menu put on it; the cast is unchecked, hence the
        // suppression.
        T screen = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        Clinic.idle(2500);
        return screen;
    }

    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        Clinic.tap(w);
        Clinic.idle(300);
    }

    static ViewGroup row(b4a.example3.customlistview clv, int i) throws Exception {
        return (ViewGroup) clv._getpanel(i).getObject();
    }

    static String text(ViewGroup row, int child) {
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    static void tap(b4a.example3.customlistview clv, int i, boolean longPress) throws Exception {
        // The row panel sits inside the list's item view, and that item view is the one that
        // handles clicks and long presses.
        View item = (View) row(clv, i).getParent();
        if (longPress)
            item.performLongClick();
        else
            Clinic.tap(item);
        Clinic.idle(1500);
    }

    static void answer(int button) {
        Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        Clinic.idle(2000);
    }

    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void cortesByDateOpenAsPdfDeleteAndSales() throws Exception {
        // In the doctor's menu this button opens the closings screen.
        miscortes c = open(menu(MEDICO)._btnpromocionespv);
        // header today, today's closing, header of the year's first day, its closing
        assertEquals(4, c._clvcortes._getsize());
        // Today in the database's local time, in the yyyy-mm-dd form the list shows; its first
        // four characters name the server's year folder below.
        String today = clinic.query("select date('now', 'localtime')");
        assertEquals("CORTE_1", text(row(c._clvcortes, 1), 1));
        assertEquals(today + "   14:00", text(row(c._clvcortes, 1), 2));
        assertEquals("CARLOS MENDEZ", text(row(c._clvcortes, 1), 4));
        assertEquals("CORTE_2", text(row(c._clvcortes, 3), 1));

        tap(c._clvcortes, 1, false);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        File pdf = new File(view.getData().getPath());
        // The opened file is the copy in TinyFileProvider's shared folder, not the server's file.
        assertEquals(new File(new b4a.tinyfileprovider.igolub.TinyFileProvider().SharedFolder, "CORTE_1.pdf"), pdf);
        // ISO-8859-1 maps each byte to one char, so the check sees the raw "%PDF" header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        File served = new File(clinic.files(), "Empresas/1/Cortes/" + today.substring(0, 4) + "/CORTE_1.pdf");
        assertTrue(served.exists());
        // A long press asks for confirmation; confirming removes the database row and the server's
        // file, and the list drops from four entries to two because today's header goes with its
        // only row.
        tap(c._clvcortes, 1, true);
        assertEquals("¿Desea eliminar este corte de caja?", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("", clinic.query("select * from cortes where vchRutaCorte = 'CORTE_1.pdf'"));
        assertFalse(served.exists());
        assertEquals(2, c._clvcortes._getsize());
        assertEquals("CORTE_2", text(row(c._clvcortes, 1), 1));

        // The sales tab reuses the same list for sales reports and changes the title.
        click(c._lblfondomenuventas);
        Clinic.idle(1500);
        assertEquals("Mis Ventas", c._lbltitulo.getText());
        assertEquals(2, c._clvcortes._getsize());
        assertEquals("VENTAS_1", text(row(c._clvcortes, 1), 1));
    }

    @Test
    public void noCortesNorSales() throws Exception {
        clinic.query("delete from cortes");
        miscortes c = open(menu(MEDICO)._btnpromocionespv);
        assertEquals(0, c._clvcortes._getsize());
        // With no closings the list stays empty and a toast says so; the sales tab behaves the
        // same way when there are no sales reports.
        assertEquals("Sin cortes realizados", ShadowToast.getTextOfLatestToast());
        click(c._lblfondomenuventas);
        Clinic.idle(1500);
        assertEquals("Sin reportes de ventas", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Child 2 of a notification row is the ImageView that shows the pet photo.
     */
    static Bitmap photo(ViewGroup row) {
        return ((BitmapDrawable) ((ImageView) row.getChildAt(2)).getDrawable()).getBitmap();
    }

    @Test
    public void ownerNotificationsByDateWithCachedPetPhotos() throws Exception {
        misopciones m = menu(ANA);
        // With that cached file removed, the row for that pet falls back to the app's round icon,
        // while the other pet's cached photo is drawn.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "100000000000000000000000002.jpg").delete(); // MICHI's photo not cached
        misnotificaciones n = open(m._btnpush);
        // header today, MICHI's row, header yesterday, FIRULAIS's row
        assertEquals(4, n._clvnotificacion._getsize());
        ViewGroup today = row(n._clvnotificacion, 1), yesterday = row(n._clvnotificacion, 3);
        assertEquals("Promoción del mes", text(today, 1));
        assertEquals("Baño con 20% de descuento para MICHI", text(today, 8));
        assertEquals("MICHI", text(today, 5));
        assertEquals("11:40", text(today, 3));
        assertEquals("Recordatorio de vacuna", text(yesterday, 1));
        assertEquals("09:15", text(yesterday, 3));
        Bitmap icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "icon_round.png").getObject();
        assertTrue(photo(today).sameAs(icon));
        assertFalse(photo(yesterday).sameAs(icon));

        // Tapping a date header must open no dialog, so the latest dialog stays the same object.
        android.app.Dialog shown = ShadowAlertDialog.getLatestDialog();
        tap(n._clvnotificacion, 0, false); // a date header
        assertSame(shown, ShadowAlertDialog.getLatestDialog());
        tap(n._clvnotificacion, 3, false);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Recordatorio de vacuna", shadowOf(box).getTitle());
        // The detail dialog's message puts "Para:" and the pet's name on the first line and the
        // notification text on the next.
        assertEquals("Para: FIRULAIS\nFIRULAIS tiene su vacuna pendiente esta semana", message());
    }

    @Test
    public void doctorNotificationsAndNone() throws Exception {
        // Stripping the time from the doctor's notifications checks that the list still handles a
        // date-only value and shows its two entries.
        clinic.query("update notificaciones set dtFecha = date(dtFecha) where iFiltro = 3"); // a date without its time
        misopciones m = menu(MEDICO);
        misnotificaciones n = open(m._btnpush);
        assertEquals(2, n._clvnotificacion._getsize());
        tap(n._clvnotificacion, 1, false);
        assertEquals("Solicitud de cita", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("ANA LOPEZ solicita una cita para FIRULAIS", message());
        click(n._lblback);
        assertTrue(n.isFinishing());

        // After the table is emptied, opening the list again gives a toast and no rows.
        clinic.query("delete from notificaciones");
        open(m._btnpush);
        assertEquals("Sin notificaciones", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a promotion in the list of active ones, adds to the quantity and reserves it. */
    static void reserve(mispromociones p, int index, int more) throws Exception {
        // The all tab is selected first so the index refers to the list of active promotions.
        click(p._btnmenutodos);
        tap(p._clvpromo, index, false);
        for (int i = 0; i < more; i++)
            click(p._lblmore);
        click(p._btnapartar);
        Clinic.idle(2000);
    }

    /** Types the password into the DetailsDialog and confirms. */
    static void password(mispromociones p, String text) {
        // The password box is filled directly, then the dialog's positive button confirms it.
        p._dialogemail.getEditText().setText(text);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void promotionsReserveAndMyReservations() throws Exception {
        misopciones m = menu(ANA);
        mispromociones p = open(m._btnpromocionespv);
        // Three promotions and one notice are listed; the first promotion's text is in child 2,
        // and the notice's image is set as a background bitmap.
        assertEquals(3, p._clvpromo._getsize());
        assertEquals(1, p._clvaviso._getsize());
        assertEquals("20% de descuento en baño y corte", text(row(p._clvpromo, 0), 2));
        assertNotNull(p._imgpromo.getBitmap());
        assertTrue(((ImageView) row(p._clvaviso, 0).getChildAt(0)).getBackground() instanceof BitmapDrawable);

        // DESP50 has no stock left
        click(p._btnmenutodos);
        // The promotion at index 2 has no stock, so the screen shows AGOTADO and hides the reserve
        // button.
        tap(p._clvpromo, 2, false);
        assertEquals("AGOTADO", p._lblagotado.getText());
        assertFalse(p._btnapartar.getVisible());

        click(p._btnmenutodos);
        tap(p._clvpromo, 0, false);
        assertEquals("Disponibilidad: 10", p._lbldisponibilidad.getText());
        // The promotion's image is loaded in the WebView from the server's Promos folder, under a
        // name made of the company code and the promotion code.
        assertEquals(clinic.url + "/App/Empresas/1/Promos/1_BANO20.jpg", shadowOf((WebView) p._webview1.getObject()).getLastLoadedUrl());
        assertTrue(p._btnapartar.getVisible());
        click(p._lblmore);
        click(p._lblmore);
        click(p._lblmore);
        click(p._lblminus);
        assertEquals("2", p._lblcantidad.getText());
        click(p._btnapartar);
        Clinic.idle(2000);
        password(p, "gato123");
        assertEquals("Apartada correctamente", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        // A reservation of 2 from a stock of 10 leaves 8; the query returns both columns joined by
        // "|".
        assertEquals("2|8", clinic.query("select r.iCantidad, p.iNumExistencia from relpromociones r join promociones p using (iCodPromocion) "
                + "where r.iCodPromocion = 1 order by r.iCodRelPromociones desc limit 1"));

        // my reservations, the new one first: a tap shows its image, a long press deletes it
        p = open(m._btnpromocionespv);
        click(p._btncompras);
        assertEquals("Mis Promociones", p._lbltitulo.getText());
        assertEquals(2, p._clvcompra._getsize());
        assertEquals("Cantidad: 2", text(row(p._clvcompra, 0), 4));
        // Child 5 of a reservation row takes both the tap that shows the image and the long press
        // that deletes.
        View reservation = row(p._clvcompra, 1).getChildAt(5);
        Clinic.tap(reservation);
        Clinic.idle(800);
        assertTrue(p._imgdetallecompra.getVisible());
        assertNotNull(p._imgdetallecompra.getBitmap());
        reservation.performLongClick();
        Clinic.idle(300);
        assertEquals("¿Seguro de borrar esta promoción adquirida?", message());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Borrado correctamente", ShadowToast.getTextOfLatestToast());
        assertEquals(1, p._clvcompra._getsize());
        // Row 1 is the older reservation, so deleting it leaves only the new one with quantity 2.
        assertEquals("2", clinic.query("select iCantidad from relpromociones"));
    }

    @Test
    public void reservationLimitStockExpiredAndWrongPassword() throws Exception {
        // A stock of one makes the second attempt below fail on stock rather than on the
        // per-client limit.
        clinic.query("update promociones set iNumExistencia = 1 where iCodPromocion = 1");
        misopciones m = menu(ANA);
        mispromociones p = open(m._btnpromocionespv);
        reserve(p, 0, 3); // BANO20 allows 2 a client
        assertEquals("Solo puede apartar 2 cantidades en esta promoción", message());
        click(p._lblminus);
        click(p._btnapartar); // 2 asked, 1 in stock
        Clinic.idle(2000);
        // After one minus the quantity is within the per-client limit but above the stock of 1.
        assertEquals("Actualmente solo queda 1 promoción en stock", message());

        p = open(m._btnpromocionespv);
        reserve(p, 1, 0); // VAC2X1 ended 5 days ago; the quantity stays at its start, "Cant. 1"
        // An expired promotion warns first; confirming still leads to the password box, where a
        // wrong password is refused and no reservation is added, so the count stays at 1.
        assertTrue(message().startsWith("Esta promoción ya expiró"));
        answer(AlertDialog.BUTTON_POSITIVE);
        password(p, "perro456");
        assertEquals("La contraseña indicada no es válida. No fue posible apartar la promoción", message());
        assertEquals("1", clinic.query("select count(*) from relpromociones"));

        clinic.query("update relpromociones set iCantidad = 2"); // BANO20's 2 a client already reserved
        p = open(m._btnpromocionespv);
        reserve(p, 0, 0);
        // With the per-client limit already used, the flow stops before asking for a password, and
        // the latest dialog is the loading one, already dismissed.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog(); // the loading one, gone: no password asked
        assertTrue(last instanceof android.app.ProgressDialog && !last.isShowing());
    }

    @Test
    public void noPromotionsNorReservations() throws Exception {
        // Reservations are deleted before promotions; with both tables empty the screen shows its
        // empty toast and label, and both lists stay empty.
        clinic.query("delete from relpromociones");
        clinic.query("delete from promociones");
        mispromociones p = open(menu(ANA)._btnpromocionespv);
        assertEquals("no hay promociones", ShadowToast.getTextOfLatestToast());
        assertEquals("Sin Promos", p._lblagotado.getText());
        assertEquals(0, p._clvpromo._getsize());
        assertEquals(0, p._clvcompra._getsize());
    }
}
