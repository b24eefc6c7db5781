// Stand-in for an image-loading library: shows the image at a file path or URI, or leaves the
// view's placeholder when there is none or it can't be read.
package p.a.y.e.a.s.e.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {

    private final Context context;
    private String source;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String source) {
        this.source = source;
        return this;
    }

    public void into(ImageView view) {
        if (source == null || source.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(source));
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // unreadable: the placeholder stays
        }
    }
}
