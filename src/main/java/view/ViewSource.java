package view;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * {@link View} 를 제공하는 인터페이스.
 */
public interface ViewSource {

    /** 제공할 {@link View} 반환. 없으면 null. */
    @Nullable
    View getView();
}
