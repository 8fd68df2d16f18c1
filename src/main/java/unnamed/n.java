package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the Parcelable requests written field by field under ids.
 */
public abstract class n extends AbstractSafeParcelable {
}
