package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

/**
 * 이미지 로드 인터페이스.
 *
 * <p>URL/URI -> ImageView + placeholder + error fallback.
 */
public interface ImageLoader {
    /**
     * URL 로드 + placeholder + error fallback.
     *
     * @param context Context
     * @param imageView 타겟 ImageView
     * @param url 로드할 URL
     * @param placeholderRes placeholder drawable resource ID
     * @param errorRes error drawable resource ID
     */
    void loadUrl(@NonNull Context context, ImageView imageView, String url, @DrawableRes int placeholderRes, int errorRes);

    /**
     * URI 로드 + placeholder + error fallback.
     *
     * @param context Context
     * @param imageView 타겟 ImageView
     * @param uri 로드할 URI
     * @param placeholderRes placeholder drawable resource ID
     * @param errorRes error drawable resource ID
     */
    void loadUri(@NonNull Context context, ImageView imageView, Uri uri, @DrawableRes int placeholderRes, int errorRes);

    /**
     * Takes a Drawable and no resource IDs, and the view and Uri come last. The parameter order
     * differs from loadUri.
     */
    void loadUriIntoDrawable(Context context, Drawable leftDrawable, ImageView targetImageView, Uri imageUri);

    /**
     * Same signature as loadIdUriAt. The two adjacent int IDs are easy to swap at call sites.
     */
    void loadIdUri(Context context, int resourceId, int fallbackResourceId, ImageView targetImageView, Uri imageUri);

    /**
     * The error image is a Drawable here, not a resource ID as in loadUri.
     */
    void loadUriWithFallback(Context context, Drawable errorDrawable, ImageView targetImageView, Uri imageUri);

    void loadIdUriAt(Context context, int resourceId, int fallbackResourceId, ImageView targetImageView, Uri imageUri);

    /**
     * URL 로드 + placeholder.
     *
     * @param context Context
     * @param imageView 타겟 ImageView
     * @param url 로드할 URL
     * @param placeholderRes placeholder drawable resource ID
     */
    void loadUrlPlaceholder(@NonNull Context context, ImageView imageView, String url, @DrawableRes int placeholderRes);
}
