/*
 * Stand-in for the author's base library's camera screen (a device stand-in: there is no camera here):
 * it "takes" a picture, a small solid-colour JPEG written to the path in the "imgPath" extra, and
 * returns RESULT_OK.
 */
package self.androidbase.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getIntent().getStringExtra("imgPath"));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 160, 120));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
