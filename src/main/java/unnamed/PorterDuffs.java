package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

/**
 * Factory methods for {@code PorterDuff} based filters and transfer modes.
 */
public final class PorterDuffs {
    /**
     * Creates a color filter that applies the {@code PorterDuff} mode with the given {@code color}.
     *
     * @param mix   the {@code PorterDuff} mode.
     * @param color the color used by the filter.
     */
    @NotNull
    public static final PorterDuffColorFilter createColorFilter(@NotNull PorterDuff.Mode mix, int color) {
        // PorterDuffColorFilter takes the color first, so the argument order is swapped relative
        // to this method.
        return new PorterDuffColorFilter(color, mix);
    }

    /**
     * Creates an {@code Xfermode} for the given {@code PorterDuff} mode.
     *
     * @param mix the {@code PorterDuff} mode.
     */
    @NotNull
    public static final PorterDuffXfermode createXfermode(@NotNull PorterDuff.Mode mix) {
        return new PorterDuffXfermode(mix);
    }
}
