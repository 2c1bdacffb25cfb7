// Small replacement of the B4A library class SMTPWrapper, written from the app's callers: sends one
// email with Jakarta Mail on a worker thread, then raises <event>_messagesent(success) on the main
// thread. The JVM system property "telvitro.smtp" ("host:port") replaces the code's server and port;
// with it set the message goes out plain, without STARTTLS and without login.
package anywheresoftware.b4a.net;

import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

public class SMTPWrapper {
    private String server, user, password, eventName;
    private int port;
    private boolean useSSL, startTLS, html;
    private String subject = "", body = "";
    private List to, cc, bcc;

    public void Initialize(String server, int port, String user, String password, String eventName) {
        this.server = server;
        this.port = port;
        this.user = user;
        this.password = password;
        this.eventName = eventName.toLowerCase(BA.cul);
        to = newList();
        cc = newList();
        bcc = newList();
    }

    private static List newList() {
        List l = new List();
        l.Initialize();
        return l;
    }

    public void setUseSSL(boolean value) { useSSL = value; }
    public void setStartTLSMode(boolean value) { startTLS = value; }
    public void setHtmlBody(boolean value) { html = value; }
    public void setSubject(String value) { subject = value; }
    public void setBody(String value) { body = value; }
    public List getTo() { return to; }

    public Object Send(final BA ba) {
        final Properties p = new Properties();
        String setting = System.getProperty("telvitro.smtp");
        final boolean local = setting != null && setting.length() > 0;
        if (local) {
            int c = setting.lastIndexOf(':');
            p.put("mail.smtp.host", setting.substring(0, c));
            p.put("mail.smtp.port", setting.substring(c + 1));
        } else {
            p.put("mail.smtp.host", server);
            p.put("mail.smtp.port", String.valueOf(port));
            p.put("mail.smtp.auth", "true");
            if (useSSL) p.put("mail.smtp.ssl.enable", "true");
            if (startTLS) {
                p.put("mail.smtp.starttls.enable", "true");
                p.put("mail.smtp.starttls.required", "true");
            }
        }
        final MessageData m = new MessageData();
        new Thread(new Runnable() {
            public void run() {
                boolean ok;
                try {
                    Session session = local ? Session.getInstance(p) : Session.getInstance(p, new Authenticator() {
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(user, password);
                        }
                    });
                    MimeMessage msg = new MimeMessage(session);
                    // The sender address is always the login user. The B4A class also has a Sender
                    // property for setting it, but this stub has no such property.
                    msg.setFrom(new InternetAddress(user));
                    add(msg, Message.RecipientType.TO, m.to);
                    add(msg, Message.RecipientType.CC, m.cc);
                    add(msg, Message.RecipientType.BCC, m.bcc);
                    msg.setSubject(m.subject, "UTF-8");
                    if (m.html) msg.setContent(m.body, "text/html; charset=UTF-8");
                    else msg.setText(m.body, "UTF-8");
                    Transport.send(msg);
                    ok = true;
                } catch (Exception e) {
                    BA.LogInfo("SMTP: " + e);
                    ba.setLastException(e);
                    ok = false;
                }
                final boolean success = ok;
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent(SMTPWrapper.this, eventName + "_messagesent", success);
                    }
                });
            }
        }).start();
        to = newList();
        cc = newList();
        bcc = newList();
        return this;
    }

    /** What is sent, taken when Send is called (the lists are then emptied for the next message). */
    private class MessageData {
        final java.util.List<?> to = SMTPWrapper.this.to.getObject(), cc = SMTPWrapper.this.cc.getObject(),
                bcc = SMTPWrapper.this.bcc.getObject();
        final String subject = SMTPWrapper.this.subject, body = SMTPWrapper.this.body;
        final boolean html = SMTPWrapper.this.html;
    }

    private static void add(MimeMessage msg, Message.RecipientType type, java.util.List<?> addresses) throws Exception {
        for (Object a : addresses) msg.addRecipient(type, new InternetAddress(String.valueOf(a)));
    }
}
