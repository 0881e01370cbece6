/*
 * Converts a bit set of gravity flags into an android Gravity value, taking at most one horizontal
 * and one vertical flag.
 */
package com.alrinor.iclub;

import android.view.Gravity;

public final class GravityMapper {
    public static int toGravity(int gravity) {
        int result = -1;
        if (gravity != -1) {
            // Horizontal bits are tested in the order 1, 8, 4, and vertical bits in the order 2,
            // 32, 16. For example, 8|32 gives RIGHT|BOTTOM, and -1 is returned unchanged.
            if ((gravity & 1) == 1) {
                result = Gravity.CENTER_HORIZONTAL;
            }
            else if ((gravity & 8) == 8) {
                result = Gravity.RIGHT;
            } else if ((gravity & 4) == 4) {
                result = Gravity.LEFT;
            } else {
                result = Gravity.NO_GRAVITY;
            }

            if ((gravity & 2) == 2) {
                result |= Gravity.CENTER_VERTICAL;
            } else if ((gravity & 32) == 32) {
                result |= Gravity.BOTTOM;
            } else if ((gravity & 16) == 16) {
                result |= Gravity.TOP;
            }
        }

        return result;
    }
}
