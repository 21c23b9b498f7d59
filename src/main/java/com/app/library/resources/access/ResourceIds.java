/*
 * Exposes a small set of the constants in AppResourceIds through static getters, each returning
 * one int with no computation or state, so every call gives the same value. The getter name
 * matches the constant it returns: getId0067 returns IdIds.ID_0067. Callers compiled against a
 * getter do not embed the number, unlike a direct reference to the static final field, which javac
 * copies into the reading class.
 */
package com.app.library.resources.access;

import com.app.library.resources.values.AppResourceIds;

/**
 * Static accessors for the application's resource ids.
 */
public class ResourceIds {

    /**
     * Returns 2131296359, the id base 2131296256 plus 0x67 (103).
     */
    public static int getId0067() {
        return AppResourceIds.IdIds.ID_0067;
    }

    public static int getId0068() {
        return AppResourceIds.IdIds.ID_0068;
    }

    public static int getId0069() {
        return AppResourceIds.IdIds.ID_0069;
    }

    public static int getId006C() {
        return AppResourceIds.IdIds.ID_006C;
    }

    public static int getId006D() {
        return AppResourceIds.IdIds.ID_006D;
    }

    public static int getId006F() {
        return AppResourceIds.IdIds.ID_006F;
    }

    public static int getId0070() {
        return AppResourceIds.IdIds.ID_0070;
    }

    public static int getId006E() {
        return AppResourceIds.IdIds.ID_006E;
    }

    public static int getId0071() {
        return AppResourceIds.IdIds.ID_0071;
    }

    public static int getId0072() {
        return AppResourceIds.IdIds.ID_0072;
    }

    public static int getId0073() {
        return AppResourceIds.IdIds.ID_0073;
    }

    /**
     * Returns 2130903044, the style base 2130903040 plus 4.
     */
    public static int getStyle0004() {
        return AppResourceIds.StyleIds.STYLE_0004;
    }

    public static int getStyle000C() {
        return AppResourceIds.StyleIds.STYLE_000C;
    }

    /**
     * Returns 2131165207, the bool base 2131165184 plus 0x17 (23).
     */
    public static int getBool0017() {
        return AppResourceIds.BoolIds.BOOL_0017;
    }

    /**
     * Returns 2130837594, the drawable base 2130837504 plus 0x5A (90).
     */
    public static int getDrawable005A() {
        return AppResourceIds.DrawableIds.DRAWABLE_005A;
    }

    public static int getDrawable005B() {
        return AppResourceIds.DrawableIds.DRAWABLE_005B;
    }

    /**
     * Returns 2131427392, the string base 2131427328 plus 0x40 (64). It is the lowest string index
     * exposed here.
     */
    public static int getString0040() {
        return AppResourceIds.StringIds.STRING_0040;
    }

    public static int getString0041() {
        return AppResourceIds.StringIds.STRING_0041;
    }

    public static int getString0043() {
        return AppResourceIds.StringIds.STRING_0043;
    }

    public static int getString006D() {
        return AppResourceIds.StringIds.STRING_006D;
    }

    public static int getString006F() {
        return AppResourceIds.StringIds.STRING_006F;
    }

    public static int getString006E() {
        return AppResourceIds.StringIds.STRING_006E;
    }

    public static int getString0068() {
        return AppResourceIds.StringIds.STRING_0068;
    }

    public static int getString006A() {
        return AppResourceIds.StringIds.STRING_006A;
    }

    public static int getString0069() {
        return AppResourceIds.StringIds.STRING_0069;
    }

    public static int getString006B() {
        return AppResourceIds.StringIds.STRING_006B;
    }

    public static int getString006C() {
        return AppResourceIds.StringIds.STRING_006C;
    }
}
