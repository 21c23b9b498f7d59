/*
 * Holds the application's resource ids as int constants in nine nested holder classes, one per
 * resource type, with nothing computed at run time and no instance ever needed. Within a class, a
 * value is that class's base plus the hex index in its name. Class bases sit 65536 apart, or
 * 131072 between layouts and attrs, which is far more than the largest index (0x180), so values
 * from different classes cannot coincide. Fields are declared in no index order, so the value, not
 * the position, gives an entry's index. Each field is a compile-time constant, so javac copies its
 * number into every class that reads it, ResourceIds included. A changed value reaches those
 * classes only after they are recompiled.
 */
package com.app.library.resources.values;

/**
 * Resource identifiers of the application, grouped by resource type.
 * Field names carry the entry index of the id in hexadecimal.
 */
public final class AppResourceIds {
    /**
     * Single attribute id. Its value, 2131099648, is also the base of its band. That base lies
     * 131072 above the layout base 2130968576 and 65536 below the bool base 2131165184, so it
     * cannot equal an id of either neighbouring class.
     */
    public static final class AttrIds {
        public static final int ATTR_0000 = 2131099648;
    }

    /**
     * Twenty-four bool ids covering every index from 0x00 through 0x17, declared out of order.
     * Under the same rule, a further bool at index 0x18 would be 2131165184 + 24 = 2131165208.
     */
    public static final class BoolIds {
        /**
         * Read by ResourceIds.getBool0017. 2131165207 - 2131165184 = 23 = 0x17, the highest bool
         * index.
         */
        public static final int BOOL_0017 = 2131165207;
        public static final int BOOL_0013 = 2131165203;
        public static final int BOOL_0014 = 2131165204;
        public static final int BOOL_0004 = 2131165188;
        public static final int BOOL_0005 = 2131165189;
        public static final int BOOL_000F = 2131165199;
        public static final int BOOL_000E = 2131165198;
        public static final int BOOL_0015 = 2131165205;
        public static final int BOOL_0016 = 2131165206;
        public static final int BOOL_0001 = 2131165185;
        public static final int BOOL_0003 = 2131165187;
        /**
         * Zero-index entry and therefore the base of the bool band. The other BOOL_ values are
         * this plus their name's index: BOOL_000D = 2131165184 + 13 = 2131165197.
         */
        public static final int BOOL_0000 = 2131165184;
        public static final int BOOL_0002 = 2131165186;
        public static final int BOOL_0007 = 2131165191;
        public static final int BOOL_0008 = 2131165192;
        public static final int BOOL_0006 = 2131165190;
        public static final int BOOL_000C = 2131165196;
        public static final int BOOL_000B = 2131165195;
        public static final int BOOL_0010 = 2131165200;
        public static final int BOOL_0012 = 2131165202;
        public static final int BOOL_0011 = 2131165201;
        public static final int BOOL_000A = 2131165194;
        public static final int BOOL_0009 = 2131165193;
        public static final int BOOL_000D = 2131165197;
    }

    /**
     * Thirty colour ids covering every index from 0x00 to 0x1D. The base is 2131230720
     * (COLOR_0000), 65536 above the bool base. No getter in ResourceIds reads any of them.
     */
    public static final class ColorIds {
        public static final int COLOR_0005 = 2131230725;
        public static final int COLOR_0006 = 2131230726;
        public static final int COLOR_000A = 2131230730;
        public static final int COLOR_0009 = 2131230729;
        public static final int COLOR_000F = 2131230735;
        public static final int COLOR_0011 = 2131230737;
        public static final int COLOR_0010 = 2131230736;
        public static final int COLOR_0012 = 2131230738;
        public static final int COLOR_0017 = 2131230743;
        public static final int COLOR_0013 = 2131230739;
        public static final int COLOR_000D = 2131230733;
        public static final int COLOR_000E = 2131230734;
        /**
         * Highest colour index: 2131230749 - 2131230720 = 29 = 0x1D.
         */
        public static final int COLOR_001D = 2131230749;
        public static final int COLOR_001B = 2131230747;
        public static final int COLOR_001A = 2131230746;
        public static final int COLOR_001C = 2131230748;
        public static final int COLOR_0018 = 2131230744;
        public static final int COLOR_0019 = 2131230745;
        public static final int COLOR_0015 = 2131230741;
        public static final int COLOR_0016 = 2131230742;
        public static final int COLOR_0014 = 2131230740;
        public static final int COLOR_0001 = 2131230721;
        /**
         * Base of the colour band. COLOR_0001 on the line above is one higher, at 2131230721.
         */
        public static final int COLOR_0000 = 2131230720;
        public static final int COLOR_0004 = 2131230724;
        public static final int COLOR_000B = 2131230731;
        public static final int COLOR_000C = 2131230732;
        public static final int COLOR_0003 = 2131230723;
        public static final int COLOR_0002 = 2131230722;
        public static final int COLOR_0007 = 2131230727;
        public static final int COLOR_0008 = 2131230728;
    }

    /**
     * Twelve dimension ids covering every index from 0x00 to 0x0B. The base is 2131361792
     * (DIMEN_0000), which is exactly 65536 above the id base 2131296256. ResourceIds reads none of
     * them.
     */
    public static final class DimenIds {
        public static final int DIMEN_0003 = 2131361795;
        public static final int DIMEN_0004 = 2131361796;
        public static final int DIMEN_0000 = 2131361792;
        /**
         * 2131361803 - 2131361792 = 11 = 0x0B, the top dimension index.
         */
        public static final int DIMEN_000B = 2131361803;
        public static final int DIMEN_0006 = 2131361798;
        public static final int DIMEN_000A = 2131361802;
        public static final int DIMEN_0007 = 2131361799;
        public static final int DIMEN_0008 = 2131361800;
        public static final int DIMEN_0009 = 2131361801;
        public static final int DIMEN_0005 = 2131361797;
        public static final int DIMEN_0001 = 2131361793;
        public static final int DIMEN_0002 = 2131361794;
    }

    /**
     * Drawable ids with indices from 0x0C up to 0xDF and base 2130837504, the lowest base in the
     * file. They are declared in separate runs, such as 0x48 to 0x69, 0x84 to 0x9D, 0x6A to 0x83,
     * 0xB8 to 0xD1, 0x9E to 0xB7 and 0xD2 to 0xDF, with 0x0C, 0x0D and 0x0E placed between runs.
     * Only 0x5A and 0x5B are read by ResourceIds.
     */
    public static final class DrawableIds {
        /**
         * 2130837567 - 2130837504 = 63 = 0x3F.
         */
        public static final int DRAWABLE_003F = 2130837567;
        public static final int DRAWABLE_0048 = 2130837576;
        public static final int DRAWABLE_0049 = 2130837577;
        public static final int DRAWABLE_004A = 2130837578;
        public static final int DRAWABLE_004C = 2130837580;
        public static final int DRAWABLE_004D = 2130837581;
        public static final int DRAWABLE_004E = 2130837582;
        public static final int DRAWABLE_004F = 2130837583;
        public static final int DRAWABLE_0050 = 2130837584;
        public static final int DRAWABLE_0051 = 2130837585;
        public static final int DRAWABLE_0052 = 2130837586;
        public static final int DRAWABLE_0053 = 2130837587;
        /**
         * Read through ResourceIds.getDrawable005A: 2130837504 + 90 = 2130837594. DRAWABLE_005B on
         * the next line is one above it and has its own getter.
         */
        public static final int DRAWABLE_005A = 2130837594;
        public static final int DRAWABLE_005B = 2130837595;
        public static final int DRAWABLE_005E = 2130837598;
        public static final int DRAWABLE_005F = 2130837599;
        public static final int DRAWABLE_0060 = 2130837600;
        public static final int DRAWABLE_0061 = 2130837601;
        public static final int DRAWABLE_0062 = 2130837602;
        public static final int DRAWABLE_0063 = 2130837603;
        public static final int DRAWABLE_0064 = 2130837604;
        public static final int DRAWABLE_0065 = 2130837605;
        public static final int DRAWABLE_0066 = 2130837606;
        public static final int DRAWABLE_0067 = 2130837607;
        public static final int DRAWABLE_0068 = 2130837608;
        public static final int DRAWABLE_0069 = 2130837609;
        /**
         * Lowest drawable index, 0x0C: the base 2130837504 plus 12 gives 2130837516.
         */
        public static final int DRAWABLE_000C = 2130837516;
        /**
         * Start of the 0x84 run: 2130837504 + 132 = 2130837636, rising by one per line to 0x9D at
         * 2130837661.
         */
        public static final int DRAWABLE_0084 = 2130837636;
        public static final int DRAWABLE_0085 = 2130837637;
        public static final int DRAWABLE_0086 = 2130837638;
        public static final int DRAWABLE_0087 = 2130837639;
        public static final int DRAWABLE_0088 = 2130837640;
        public static final int DRAWABLE_0089 = 2130837641;
        public static final int DRAWABLE_008A = 2130837642;
        public static final int DRAWABLE_008B = 2130837643;
        public static final int DRAWABLE_008C = 2130837644;
        public static final int DRAWABLE_008D = 2130837645;
        public static final int DRAWABLE_008E = 2130837646;
        public static final int DRAWABLE_008F = 2130837647;
        public static final int DRAWABLE_0090 = 2130837648;
        public static final int DRAWABLE_0091 = 2130837649;
        public static final int DRAWABLE_0092 = 2130837650;
        public static final int DRAWABLE_0093 = 2130837651;
        public static final int DRAWABLE_0094 = 2130837652;
        public static final int DRAWABLE_0095 = 2130837653;
        public static final int DRAWABLE_0096 = 2130837654;
        public static final int DRAWABLE_0097 = 2130837655;
        public static final int DRAWABLE_0098 = 2130837656;
        public static final int DRAWABLE_0099 = 2130837657;
        public static final int DRAWABLE_009A = 2130837658;
        public static final int DRAWABLE_009B = 2130837659;
        public static final int DRAWABLE_009C = 2130837660;
        public static final int DRAWABLE_009D = 2130837661;
        public static final int DRAWABLE_006A = 2130837610;
        public static final int DRAWABLE_006B = 2130837611;
        public static final int DRAWABLE_006C = 2130837612;
        public static final int DRAWABLE_006D = 2130837613;
        public static final int DRAWABLE_006E = 2130837614;
        public static final int DRAWABLE_006F = 2130837615;
        public static final int DRAWABLE_0070 = 2130837616;
        public static final int DRAWABLE_0071 = 2130837617;
        public static final int DRAWABLE_0072 = 2130837618;
        public static final int DRAWABLE_0073 = 2130837619;
        public static final int DRAWABLE_0074 = 2130837620;
        public static final int DRAWABLE_0075 = 2130837621;
        public static final int DRAWABLE_0076 = 2130837622;
        public static final int DRAWABLE_0077 = 2130837623;
        public static final int DRAWABLE_0078 = 2130837624;
        public static final int DRAWABLE_0079 = 2130837625;
        public static final int DRAWABLE_007A = 2130837626;
        public static final int DRAWABLE_007B = 2130837627;
        public static final int DRAWABLE_007C = 2130837628;
        public static final int DRAWABLE_007D = 2130837629;
        public static final int DRAWABLE_007E = 2130837630;
        public static final int DRAWABLE_007F = 2130837631;
        public static final int DRAWABLE_0080 = 2130837632;
        public static final int DRAWABLE_0081 = 2130837633;
        public static final int DRAWABLE_0082 = 2130837634;
        public static final int DRAWABLE_0083 = 2130837635;
        public static final int DRAWABLE_000D = 2130837517;
        /**
         * Start of the 0xB8 run: 2130837504 + 184 = 2130837688. The run ends at 0xD1, 2130837713.
         */
        public static final int DRAWABLE_00B8 = 2130837688;
        public static final int DRAWABLE_00B9 = 2130837689;
        public static final int DRAWABLE_00BA = 2130837690;
        public static final int DRAWABLE_00BB = 2130837691;
        public static final int DRAWABLE_00BC = 2130837692;
        public static final int DRAWABLE_00BD = 2130837693;
        public static final int DRAWABLE_00BE = 2130837694;
        public static final int DRAWABLE_00BF = 2130837695;
        public static final int DRAWABLE_00C0 = 2130837696;
        public static final int DRAWABLE_00C1 = 2130837697;
        public static final int DRAWABLE_00C2 = 2130837698;
        public static final int DRAWABLE_00C3 = 2130837699;
        public static final int DRAWABLE_00C4 = 2130837700;
        public static final int DRAWABLE_00C5 = 2130837701;
        public static final int DRAWABLE_00C6 = 2130837702;
        public static final int DRAWABLE_00C7 = 2130837703;
        public static final int DRAWABLE_00C8 = 2130837704;
        public static final int DRAWABLE_00C9 = 2130837705;
        public static final int DRAWABLE_00CA = 2130837706;
        public static final int DRAWABLE_00CB = 2130837707;
        public static final int DRAWABLE_00CC = 2130837708;
        public static final int DRAWABLE_00CD = 2130837709;
        public static final int DRAWABLE_00CE = 2130837710;
        public static final int DRAWABLE_00CF = 2130837711;
        public static final int DRAWABLE_00D0 = 2130837712;
        public static final int DRAWABLE_00D1 = 2130837713;
        public static final int DRAWABLE_009E = 2130837662;
        public static final int DRAWABLE_009F = 2130837663;
        public static final int DRAWABLE_00A0 = 2130837664;
        public static final int DRAWABLE_00A1 = 2130837665;
        public static final int DRAWABLE_00A2 = 2130837666;
        public static final int DRAWABLE_00A3 = 2130837667;
        public static final int DRAWABLE_00A4 = 2130837668;
        public static final int DRAWABLE_00A5 = 2130837669;
        public static final int DRAWABLE_00A6 = 2130837670;
        public static final int DRAWABLE_00A7 = 2130837671;
        public static final int DRAWABLE_00A8 = 2130837672;
        public static final int DRAWABLE_00A9 = 2130837673;
        public static final int DRAWABLE_00AA = 2130837674;
        public static final int DRAWABLE_00AB = 2130837675;
        public static final int DRAWABLE_00AC = 2130837676;
        public static final int DRAWABLE_00AD = 2130837677;
        public static final int DRAWABLE_00AE = 2130837678;
        public static final int DRAWABLE_00AF = 2130837679;
        public static final int DRAWABLE_00B0 = 2130837680;
        public static final int DRAWABLE_00B1 = 2130837681;
        public static final int DRAWABLE_00B2 = 2130837682;
        public static final int DRAWABLE_00B3 = 2130837683;
        public static final int DRAWABLE_00B4 = 2130837684;
        public static final int DRAWABLE_00B5 = 2130837685;
        public static final int DRAWABLE_00B6 = 2130837686;
        public static final int DRAWABLE_00B7 = 2130837687;
        public static final int DRAWABLE_000E = 2130837518;
        public static final int DRAWABLE_00D2 = 2130837714;
        public static final int DRAWABLE_00D3 = 2130837715;
        public static final int DRAWABLE_00D4 = 2130837716;
        public static final int DRAWABLE_00D5 = 2130837717;
        public static final int DRAWABLE_00D6 = 2130837718;
        public static final int DRAWABLE_00D7 = 2130837719;
        public static final int DRAWABLE_00D8 = 2130837720;
        public static final int DRAWABLE_00D9 = 2130837721;
        public static final int DRAWABLE_00DA = 2130837722;
        public static final int DRAWABLE_00DB = 2130837723;
        public static final int DRAWABLE_00DC = 2130837724;
        public static final int DRAWABLE_00DD = 2130837725;
        public static final int DRAWABLE_00DE = 2130837726;
        /**
         * Highest drawable index, 0xDF = 223, giving 2130837727.
         */
        public static final int DRAWABLE_00DF = 2130837727;
        public static final int DRAWABLE_000F = 2130837519;
        public static final int DRAWABLE_0010 = 2130837520;
        public static final int DRAWABLE_0012 = 2130837522;
        public static final int DRAWABLE_0013 = 2130837523;
        public static final int DRAWABLE_0014 = 2130837524;
        public static final int DRAWABLE_0015 = 2130837525;
        public static final int DRAWABLE_0017 = 2130837527;
        public static final int DRAWABLE_001A = 2130837530;
        public static final int DRAWABLE_001B = 2130837531;
        public static final int DRAWABLE_001D = 2130837533;
        public static final int DRAWABLE_001E = 2130837534;
        public static final int DRAWABLE_001F = 2130837535;
        public static final int DRAWABLE_0020 = 2130837536;
        public static final int DRAWABLE_0021 = 2130837537;
        public static final int DRAWABLE_0022 = 2130837538;
        public static final int DRAWABLE_0023 = 2130837539;
        public static final int DRAWABLE_0024 = 2130837540;
        public static final int DRAWABLE_0025 = 2130837541;
        public static final int DRAWABLE_0026 = 2130837542;
        public static final int DRAWABLE_0027 = 2130837543;
        public static final int DRAWABLE_0028 = 2130837544;
        public static final int DRAWABLE_0029 = 2130837545;
        public static final int DRAWABLE_002A = 2130837546;
    }

    /**
     * Twelve layout ids in two runs, 0x06 to 0x0B and 0x16 to 0x1B, with base 2130968576. That
     * base sits 65536 above the style base 2130903040 and 131072 below the attr base. ResourceIds
     * reads none of them.
     */
    public static final class LayoutIds {
        /**
         * 2130968576 + 6 = 2130968582.
         */
        public static final int LAYOUT_0006 = 2130968582;
        public static final int LAYOUT_0007 = 2130968583;
        public static final int LAYOUT_0008 = 2130968584;
        public static final int LAYOUT_0009 = 2130968585;
        public static final int LAYOUT_000A = 2130968586;
        public static final int LAYOUT_000B = 2130968587;
        /**
         * Second run begins: 2130968576 + 0x16 (22) = 2130968598.
         */
        public static final int LAYOUT_0016 = 2130968598;
        public static final int LAYOUT_0017 = 2130968599;
        public static final int LAYOUT_0018 = 2130968600;
        public static final int LAYOUT_0019 = 2130968601;
        public static final int LAYOUT_001A = 2130968602;
        /**
         * 2130968576 + 0x1B (27) = 2130968603.
         */
        public static final int LAYOUT_001B = 2130968603;
    }

    /**
     * String ids whose indices run from 0x36 up to 0x180. They need three hex digits and are
     * zero-padded to four in the name. The base, 2131427328, is the highest in the file.
     * ResourceIds exposes eleven of them, all between 0x40 and 0x6F.
     */
    public static final class StringIds {
        /**
         * 2131427328 + 0x165 (357) = 2131427685.
         */
        public static final int STRING_0165 = 2131427685;
        public static final int STRING_0166 = 2131427686;
        /**
         * Read by getString006F: 2131427328 + 111 = 2131427439.
         */
        public static final int STRING_006F = 2131427439;
        public static final int STRING_00E6 = 2131427558;
        public static final int STRING_00E7 = 2131427559;
        public static final int STRING_011F = 2131427615;
        public static final int STRING_011D = 2131427613;
        public static final int STRING_00F2 = 2131427570;
        public static final int STRING_0121 = 2131427617;
        /**
         * Lowest string index declared, 0x36: 2131427328 + 54 = 2131427382.
         */
        public static final int STRING_0036 = 2131427382;
        public static final int STRING_00E8 = 2131427560;
        public static final int STRING_010E = 2131427598;
        public static final int STRING_010F = 2131427599;
        public static final int STRING_0113 = 2131427603;
        public static final int STRING_011B = 2131427611;
        public static final int STRING_011C = 2131427612;
        public static final int STRING_0116 = 2131427606;
        public static final int STRING_0117 = 2131427607;
        public static final int STRING_0119 = 2131427609;
        public static final int STRING_011A = 2131427610;
        public static final int STRING_0124 = 2131427620;
        public static final int STRING_0126 = 2131427622;
        public static final int STRING_0125 = 2131427621;
        public static final int STRING_0103 = 2131427587;
        public static final int STRING_012D = 2131427629;
        public static final int STRING_012B = 2131427627;
        public static final int STRING_0042 = 2131427394;
        public static final int STRING_0107 = 2131427591;
        public static final int STRING_0106 = 2131427590;
        public static final int STRING_010C = 2131427596;
        public static final int STRING_0174 = 2131427700;
        public static final int STRING_017D = 2131427709;
        public static final int STRING_0137 = 2131427639;
        public static final int STRING_0110 = 2131427600;
        public static final int STRING_0114 = 2131427604;
        public static final int STRING_0111 = 2131427601;
        public static final int STRING_0112 = 2131427602;
        public static final int STRING_013C = 2131427644;
        public static final int STRING_011E = 2131427614;
        public static final int STRING_0100 = 2131427584;
        public static final int STRING_0102 = 2131427586;
        public static final int STRING_0101 = 2131427585;
        public static final int STRING_00FF = 2131427583;
        public static final int STRING_0172 = 2131427698;
        public static final int STRING_0150 = 2131427664;
        public static final int STRING_0151 = 2131427665;
        public static final int STRING_0179 = 2131427705;
        public static final int STRING_0178 = 2131427704;
        public static final int STRING_0176 = 2131427702;
        public static final int STRING_0177 = 2131427703;
        public static final int STRING_0135 = 2131427637;
        public static final int STRING_0136 = 2131427638;
        public static final int STRING_017E = 2131427710;
        public static final int STRING_012C = 2131427628;
        public static final int STRING_0127 = 2131427623;
        public static final int STRING_012A = 2131427626;
        public static final int STRING_0129 = 2131427625;
        public static final int STRING_0128 = 2131427624;
        public static final int STRING_0130 = 2131427632;
        public static final int STRING_010D = 2131427597;
        public static final int STRING_012E = 2131427630;
        public static final int STRING_0132 = 2131427634;
        public static final int STRING_0134 = 2131427636;
        public static final int STRING_0131 = 2131427633;
        public static final int STRING_012F = 2131427631;
        public static final int STRING_0133 = 2131427635;
        public static final int STRING_013E = 2131427646;
        public static final int STRING_013F = 2131427647;
        public static final int STRING_0138 = 2131427640;
        public static final int STRING_013D = 2131427645;
        public static final int STRING_0139 = 2131427641;
        /**
         * Highest string index, 0x180 = 384, giving 2131427712. Even this is far below the 65536
         * spacing between class bases.
         */
        public static final int STRING_0180 = 2131427712;
        public static final int STRING_0144 = 2131427652;
        public static final int STRING_0143 = 2131427651;
        public static final int STRING_0149 = 2131427657;
        public static final int STRING_014A = 2131427658;
        public static final int STRING_015A = 2131427674;
        public static final int STRING_0147 = 2131427655;
        public static final int STRING_0105 = 2131427589;
        /**
         * Read by getString0043: 2131427328 + 67 = 2131427395. STRING_0042 declared earlier is
         * 2131427394 and has no getter.
         */
        public static final int STRING_0043 = 2131427395;
        public static final int STRING_015E = 2131427678;
        public static final int STRING_0157 = 2131427671;
        public static final int STRING_0158 = 2131427672;
        public static final int STRING_017B = 2131427707;
        public static final int STRING_0161 = 2131427681;
        public static final int STRING_0167 = 2131427687;
        public static final int STRING_0168 = 2131427688;
        public static final int STRING_0169 = 2131427689;
        public static final int STRING_016A = 2131427690;
        public static final int STRING_00FE = 2131427582;
        public static final int STRING_013A = 2131427642;
        public static final int STRING_0104 = 2131427588;
        public static final int STRING_0123 = 2131427619;
        public static final int STRING_0108 = 2131427592;
        public static final int STRING_016B = 2131427691;
        public static final int STRING_016C = 2131427692;
        public static final int STRING_016D = 2131427693;
        public static final int STRING_0170 = 2131427696;
        public static final int STRING_0171 = 2131427697;
        public static final int STRING_016E = 2131427694;
        public static final int STRING_016F = 2131427695;
        public static final int STRING_0175 = 2131427701;
        public static final int STRING_0148 = 2131427656;
        public static final int STRING_017F = 2131427711;
        public static final int STRING_0173 = 2131427699;
        public static final int STRING_0118 = 2131427608;
        public static final int STRING_013B = 2131427643;
        public static final int STRING_010A = 2131427594;
        public static final int STRING_010B = 2131427595;
        public static final int STRING_014D = 2131427661;
        public static final int STRING_0153 = 2131427667;
        public static final int STRING_0154 = 2131427668;
        public static final int STRING_014E = 2131427662;
        public static final int STRING_014F = 2131427663;
        public static final int STRING_014C = 2131427660;
        public static final int STRING_0155 = 2131427669;
        public static final int STRING_0156 = 2131427670;
        public static final int STRING_0162 = 2131427682;
        public static final int STRING_0152 = 2131427666;
        public static final int STRING_0122 = 2131427618;
        public static final int STRING_0146 = 2131427654;
        public static final int STRING_0145 = 2131427653;
        public static final int STRING_017A = 2131427706;
        public static final int STRING_015C = 2131427676;
        public static final int STRING_0159 = 2131427673;
        public static final int STRING_0115 = 2131427605;
        public static final int STRING_017C = 2131427708;
        public static final int STRING_0160 = 2131427680;
        public static final int STRING_0109 = 2131427593;
        public static final int STRING_015B = 2131427675;
        public static final int STRING_015D = 2131427677;
        public static final int STRING_015F = 2131427679;
        public static final int STRING_00EC = 2131427564;
        public static final int STRING_0142 = 2131427650;
        public static final int STRING_0041 = 2131427393;
        public static final int STRING_0141 = 2131427649;
        public static final int STRING_00EB = 2131427563;
        public static final int STRING_00F3 = 2131427571;
        public static final int STRING_00EA = 2131427562;
        /**
         * The run 0x68 to 0x6C, declared here out of order, is read by the getters getString0068
         * through getString006C. For example, 0x6C gives 2131427328 + 108 = 2131427436.
         */
        public static final int STRING_006C = 2131427436;
        public static final int STRING_006B = 2131427435;
        public static final int STRING_0069 = 2131427433;
        public static final int STRING_006A = 2131427434;
        public static final int STRING_006E = 2131427438;
        public static final int STRING_0068 = 2131427432;
        public static final int STRING_00E9 = 2131427561;
        public static final int STRING_0140 = 2131427648;
        public static final int STRING_006D = 2131427437;
        public static final int STRING_0120 = 2131427616;
        /**
         * Lowest index exposed through ResourceIds: 2131427328 + 64 = 2131427392.
         */
        public static final int STRING_0040 = 2131427392;
        public static final int STRING_00ED = 2131427565;
        public static final int STRING_00EE = 2131427566;
        public static final int STRING_00EF = 2131427567;
        public static final int STRING_00F0 = 2131427568;
        public static final int STRING_00F1 = 2131427569;
        public static final int STRING_014B = 2131427659;
        public static final int STRING_0164 = 2131427684;
        public static final int STRING_0163 = 2131427683;
    }

    /**
     * Style ids with base 2130903040, 65536 above the drawable base. Indices range from 0x04 to
     * 0x3F, and the 0x33 to 0x3F run is declared first.
     */
    public static final class StyleIds {
        public static final int STYLE_0033 = 2130903091;
        public static final int STYLE_0034 = 2130903092;
        public static final int STYLE_0035 = 2130903093;
        public static final int STYLE_0036 = 2130903094;
        public static final int STYLE_0037 = 2130903095;
        public static final int STYLE_0038 = 2130903096;
        public static final int STYLE_0039 = 2130903097;
        public static final int STYLE_003A = 2130903098;
        public static final int STYLE_003B = 2130903099;
        public static final int STYLE_003C = 2130903100;
        public static final int STYLE_003D = 2130903101;
        public static final int STYLE_003E = 2130903102;
        /**
         * Highest style index, 0x3F = 63, giving 2130903103.
         */
        public static final int STYLE_003F = 2130903103;
        /**
         * Read via getStyle0004: 2130903040 + 4 = 2130903044.
         */
        public static final int STYLE_0004 = 2130903044;
        public static final int STYLE_0005 = 2130903045;
        /**
         * Read via getStyle000C: 2130903040 + 12 = 2130903052.
         */
        public static final int STYLE_000C = 2130903052;
        public static final int STYLE_001A = 2130903066;
        public static final int STYLE_001B = 2130903067;
        public static final int STYLE_001E = 2130903070;
        public static final int STYLE_001F = 2130903071;
        public static final int STYLE_0020 = 2130903072;
        public static final int STYLE_0021 = 2130903073;
        public static final int STYLE_0022 = 2130903074;
        public static final int STYLE_0023 = 2130903075;
        public static final int STYLE_0024 = 2130903076;
        public static final int STYLE_0025 = 2130903077;
        public static final int STYLE_0026 = 2130903078;
        public static final int STYLE_0027 = 2130903079;
        public static final int STYLE_0028 = 2130903080;
        public static final int STYLE_0029 = 2130903081;
        public static final int STYLE_002A = 2130903082;
        public static final int STYLE_002B = 2130903083;
        public static final int STYLE_002C = 2130903084;
        public static final int STYLE_002D = 2130903085;
        public static final int STYLE_002E = 2130903086;
        public static final int STYLE_002F = 2130903087;
        public static final int STYLE_0030 = 2130903088;
        public static final int STYLE_0031 = 2130903089;
        /**
         * Last style run ends here: 2130903040 + 0x32 (50) = 2130903090, one below STYLE_0033 at
         * the top of the class.
         */
        public static final int STYLE_0032 = 2130903090;
    }

    /**
     * The 116 view ids, covering every index from 0x00 to 0x73, with base 2131296256 (ID_0000).
     * Under the same rule, an id at index 0x74 would be 2131296372. ResourceIds exposes eleven of
     * them, 0x67 through 0x73 except 0x6A and 0x6B.
     */
    public static final class IdIds {
        public static final int ID_0009 = 2131296265;
        public static final int ID_000A = 2131296266;
        public static final int ID_0065 = 2131296357;
        public static final int ID_0064 = 2131296356;
        public static final int ID_0066 = 2131296358;
        /**
         * Read by getId0067: 2131296256 + 103 = 2131296359.
         */
        public static final int ID_0067 = 2131296359;
        /**
         * Index 0x6A, 2131296362, and 0x6B, declared further down, have no getter in ResourceIds,
         * unlike the surrounding 0x67 to 0x73.
         */
        public static final int ID_006A = 2131296362;
        public static final int ID_006D = 2131296365;
        public static final int ID_006E = 2131296366;
        public static final int ID_0068 = 2131296360;
        public static final int ID_001A = 2131296282;
        public static final int ID_0019 = 2131296281;
        public static final int ID_0018 = 2131296280;
        /**
         * Highest id index, 0x73 = 115: 2131296256 + 115 = 2131296371, read via getId0073.
         */
        public static final int ID_0073 = 2131296371;
        public static final int ID_0072 = 2131296370;
        public static final int ID_0020 = 2131296288;
        public static final int ID_001F = 2131296287;
        public static final int ID_001E = 2131296286;
        public static final int ID_0023 = 2131296291;
        public static final int ID_0022 = 2131296290;
        public static final int ID_0021 = 2131296289;
        public static final int ID_006C = 2131296364;
        public static final int ID_0024 = 2131296292;
        public static final int ID_0026 = 2131296294;
        public static final int ID_0025 = 2131296293;
        public static final int ID_0027 = 2131296295;
        public static final int ID_0069 = 2131296361;
        public static final int ID_0054 = 2131296340;
        public static final int ID_003F = 2131296319;
        public static final int ID_001C = 2131296284;
        public static final int ID_001B = 2131296283;
        public static final int ID_004E = 2131296334;
        public static final int ID_003D = 2131296317;
        public static final int ID_0051 = 2131296337;
        public static final int ID_0052 = 2131296338;
        public static final int ID_0053 = 2131296339;
        public static final int ID_0050 = 2131296336;
        public static final int ID_004F = 2131296335;
        public static final int ID_0041 = 2131296321;
        public static final int ID_0044 = 2131296324;
        public static final int ID_0042 = 2131296322;
        public static final int ID_0043 = 2131296323;
        public static final int ID_003C = 2131296316;
        public static final int ID_003B = 2131296315;
        public static final int ID_0040 = 2131296320;
        public static final int ID_0045 = 2131296325;
        public static final int ID_004D = 2131296333;
        public static final int ID_004A = 2131296330;
        public static final int ID_004B = 2131296331;
        public static final int ID_004C = 2131296332;
        public static final int ID_0059 = 2131296345;
        public static final int ID_0046 = 2131296326;
        public static final int ID_0047 = 2131296327;
        public static final int ID_0071 = 2131296369;
        public static final int ID_006B = 2131296363;
        public static final int ID_0058 = 2131296344;
        public static final int ID_002B = 2131296299;
        public static final int ID_005B = 2131296347;
        public static final int ID_0029 = 2131296297;
        public static final int ID_002A = 2131296298;
        public static final int ID_005A = 2131296346;
        public static final int ID_002D = 2131296301;
        public static final int ID_005D = 2131296349;
        public static final int ID_001D = 2131296285;
        public static final int ID_0038 = 2131296312;
        public static final int ID_0037 = 2131296311;
        public static final int ID_0033 = 2131296307;
        public static final int ID_0032 = 2131296306;
        public static final int ID_0031 = 2131296305;
        public static final int ID_002C = 2131296300;
        public static final int ID_0028 = 2131296296;
        public static final int ID_002E = 2131296302;
        public static final int ID_005C = 2131296348;
        public static final int ID_005E = 2131296350;
        public static final int ID_0036 = 2131296310;
        public static final int ID_0057 = 2131296343;
        public static final int ID_003A = 2131296314;
        public static final int ID_0039 = 2131296313;
        public static final int ID_003E = 2131296318;
        public static final int ID_0070 = 2131296368;
        public static final int ID_0048 = 2131296328;
        public static final int ID_0049 = 2131296329;
        public static final int ID_0056 = 2131296342;
        public static final int ID_0055 = 2131296341;
        public static final int ID_002F = 2131296303;
        public static final int ID_0030 = 2131296304;
        public static final int ID_0034 = 2131296308;
        public static final int ID_0035 = 2131296309;
        public static final int ID_0062 = 2131296354;
        public static final int ID_0061 = 2131296353;
        public static final int ID_0063 = 2131296355;
        public static final int ID_0060 = 2131296352;
        public static final int ID_006F = 2131296367;
        public static final int ID_000F = 2131296271;
        /**
         * Base of the id band. The dimension base 2131361792 is exactly 65536 above it, and the
         * colour base 2131230720 is 65536 below.
         */
        public static final int ID_0000 = 2131296256;
        public static final int ID_0012 = 2131296274;
        public static final int ID_0011 = 2131296273;
        public static final int ID_005F = 2131296351;
        public static final int ID_0006 = 2131296262;
        public static final int ID_0002 = 2131296258;
        public static final int ID_0005 = 2131296261;
        public static final int ID_0001 = 2131296257;
        public static final int ID_0003 = 2131296259;
        public static final int ID_0004 = 2131296260;
        public static final int ID_0007 = 2131296263;
        public static final int ID_0010 = 2131296272;
        public static final int ID_000E = 2131296270;
        public static final int ID_000C = 2131296268;
        public static final int ID_000B = 2131296267;
        public static final int ID_000D = 2131296269;
        public static final int ID_0015 = 2131296277;
        public static final int ID_0017 = 2131296279;
        public static final int ID_0016 = 2131296278;
        public static final int ID_0014 = 2131296276;
        public static final int ID_0013 = 2131296275;
        /**
         * Last field in the file, index 0x08: 2131296256 + 8 = 2131296264.
         */
        public static final int ID_0008 = 2131296264;
    }
}
