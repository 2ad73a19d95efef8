/*
 * Part of the device stand-in (see Device). Robolectric's own ShadowViewAnimator keeps the shown
 * child in an index of its own, without the framework's wrap-around (adding the first page at 0
 * leaves every page hidden). This shadow takes its place, so ViewAnimator and ViewFlipper run the
 * framework's code as on a phone. Registered in src/test/resources/robolectric.properties.
 */
package device;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
