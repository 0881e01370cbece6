package com.alrinor.iclub;

public final class GravityMapper {
    /**
     * Maps flag bits to Android Gravity values, and -1 stays -1. Horizontal bits are tested in the
     * order 1, 8, 4 and vertical bits in the order 2, 32, 16, with the first match winning. No
     * horizontal bit yields 0.
     */
    public static int toGravity(int gravity) {
        int result = -1;
        if (gravity != -1) {
            if ((gravity & 1) == 1) {
                result = 1;
            }
            else if ((gravity & 8) == 8) {
                result = 5;
            } else if ((gravity & 4) == 4) {
                result = 3;
            } else {
                result = 0;
            }

            if ((gravity & 2) == 2) {
                result |= 0x10;
            } else if ((gravity & 32) == 32) {
                result |= 0x50;
            } else if ((gravity & 16) == 16) {
                result |= 0x30;
            }
        }

        return result;
    }
}
