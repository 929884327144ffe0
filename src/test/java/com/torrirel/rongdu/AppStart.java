/*
 * Starts a stub server on the port in rongdu.port (8090 if unset), seeded from
 * stubs/server/data.json, and points the app at it through rongdu.host. It then builds the
 * activity that launcher() finds in the manifest, runs the paused looper until idle, and draws the
 * decor view into a bitmap. A dialog still showing is drawn centred on top. The bitmap is written
 * to target/start.png, and the server is stopped after the file path is printed.
 */
package com.torrirel.rongdu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import stubserver.StubServer;

/**
 * The start (README): starts the server stand-in, launches the manifest's launcher activity with
 * MyApplication under Robolectric and saves a picture of its screen to target/start.png.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("rongdu.port", 8090), Paths.get("stubs/server/data.json"));
        // Set before the activity is built, so the app's first requests already go to the stub
        // server's URL.
        System.setProperty("rongdu.host", server.getBaseUrl());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity.class)).setup().get();
        // With the paused looper mode, posted work such as layout and network callbacks runs only
        // when idled, so the screen is settled before it is drawn.
        TestSupport.idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so a root that was never laid out still
        // gives a 1x1 picture instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The privacy agreement of a first start stands in its own window, over the screen.
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog over the screen: a 1080x1920 root and a 900x600 dialog translate
            // the canvas by 90 and 660.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + activity.getClass().getName() + " against " + server.getBaseUrl() + "; screen saved to " + png.getAbsolutePath());
        server.stop();
    }

    /** The activity whose intent filter has the LAUNCHER category. */
    private static String launcher() throws Exception {
        // The default factory is not namespace-aware, so attributes are read by their literal
        // qualified name "android:name".
        NodeList activities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String name = activity.getAttribute("android:name");
                    // A relative name such as ".activity.LoginActivity" gets the package prefix; a
                    // fully qualified name is returned as written.
                    return name.startsWith(".") ? "com.torrirel.rongdu" + name : name;
                }
            }
        }
        // The first activity in document order with a LAUNCHER category wins; reaching here means
        // none has one.
        throw new IllegalStateException("no launcher activity in the manifest");
    }
}
