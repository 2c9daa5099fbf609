/*
 * Declares int IDs for custom Android attributes that views can accept in layout XML or styles. An
 * attribute ID names the attribute, not its value. A view reads the value that the XML or style
 * supplies through a TypedArray. Every field shares the prefix 0x7f01, and fields are ordered by
 * name rather than by value, so neighbouring lines do not hold neighbouring IDs.
 */
package org.renlabex.wenba;

/**
 * Type byte 0x01 marks every field here as an attribute; the low 16 bits run from 0x0000 for
 * border_width1 up to 0x0060 for gifViewStyle.
 */
public final class R$attr {
	    public static final int activeColor=0x7f010020;
	    public static final int activeType=0x7f010026;
	    public static final int animat_id=0x7f010045;
	    public static final int behindOffset=0x7f010005;
	    public static final int behindScrollScale=0x7f010007;
	    public static final int behindWidth=0x7f010006;
	    public static final int border_color=0x7f010042;
	    /**
	     * border_color1 (0x7f010001) and border_width1 (0x7f010000) are separate attributes from
	     * border_color (0x...42) and border_width (0x...41), so reading with the wrong one of a
	     * similar pair returns a different XML attribute.
	     */
	    public static final int border_color1=0x7f010001;
	    public static final int border_width=0x7f010041;
	    public static final int border_width1=0x7f010000;
	    public static final int centered=0x7f010023;
	    public static final int circle_color=0x7f010055;
	    public static final int circle_fill=0x7f01005d;
	    public static final int circle_progress_color=0x7f010056;
	    public static final int circle_stroke_width=0x7f010051;
	    public static final int circle_x_radius=0x7f01004f;
	    public static final int circle_y_radius=0x7f010050;
	    public static final int clipPadding=0x7f010028;
	    /**
	     * color is an attribute ID and not a colour value; the colour comes from whatever the XML
	     * assigns to this attribute.
	     */
	    public static final int color=0x7f01003d;
	    public static final int corner_radius=0x7f010040;
	    public static final int customTypeface=0x7f01002f;
	        /*
	         Dash pattern
	         */
	    public static final int dashGap=0x7f01003f;
	    /**
	     * dashWidth (0x3e) and dashGap (0x3f) are adjacent entries, although the alphabetical
	     * listing puts dashGap first.
	     */
	    public static final int dashWidth=0x7f01003e;
	    public static final int divider=0x7f010019;
	    public static final int dividerHeight=0x7f01001a;
	    public static final int end_angle=0x7f01005c;
	    public static final int fadeDegree=0x7f01000d;
	    public static final int fadeEnabled=0x7f01000c;
	    public static final int fadeOut=0x7f010024;
	    public static final int focus_fail_id=0x7f010048;
	    public static final int focus_focusing_id=0x7f010046;
	    public static final int focus_success_id=0x7f010047;
	    public static final int footerColor=0x7f01002d;
	    public static final int footerLineHeight=0x7f01002c;
	    public static final int footerTriangleHeight=0x7f01002e;
	    public static final int gif=0x7f01005e;
	    public static final int gifViewStyle=0x7f010060;
	    public static final int hint=0x7f010017;
	    public static final int inactiveColor=0x7f010021;
	    public static final int inactiveType=0x7f010025;
	    public static final int init_activeColor=0x7f01001d;
	    public static final int init_inactiveColor=0x7f01001e;
	    public static final int init_radius=0x7f01001f;
	    public static final int is_oval=0x7f010044;
	    public static final int lineSpacingExtra=0x7f01001b;
	    public static final int lock_enabled=0x7f01004e;
	    public static final int maintain_equal_circle=0x7f01004c;
	    /**
	     * max is 0x4a and progress is 0x49, so alphabetical position says nothing about value
	     * order.
	     */
	    public static final int max=0x7f01004a;
	    public static final int mode=0x7f010002;
	    public static final int move_outside_circle=0x7f01004b;
	    public static final int password=0x7f010015;
	    public static final int paused=0x7f01005f;
	    public static final int phoneNumber=0x7f010018;
	    public static final int pointer_alpha_ontouch=0x7f01005a;
	    public static final int pointer_color=0x7f010057;
	    public static final int pointer_halo_border_width=0x7f010054;
	    public static final int pointer_halo_color=0x7f010058;
	    public static final int pointer_halo_color_ontouch=0x7f010059;
	    public static final int pointer_halo_width=0x7f010053;
	    public static final int pointer_radius=0x7f010052;
	    public static final int progress=0x7f010049;
	    /**
	     * The ptr-prefixed attributes fill one contiguous block from 0x30
	     * (ptrAdapterViewBackground) to 0x3c (ptrAnimationStyle), bounded by customTypeface at
	     * 0x2f and color at 0x3d.
	     */
	    public static final int ptrAdapterViewBackground=0x7f010030;
	    public static final int ptrAnimationStyle=0x7f01003c;
	    public static final int ptrDrawable=0x7f010036;
	    public static final int ptrDrawableBottom=0x7f010038;
	    public static final int ptrDrawableTop=0x7f010037;
	    public static final int ptrHeaderBackground=0x7f010031;
	    public static final int ptrHeaderSubTextColor=0x7f010033;
	    public static final int ptrHeaderTextAppearance=0x7f01003a;
	    public static final int ptrHeaderTextColor=0x7f010032;
	    public static final int ptrMode=0x7f010034;
	    public static final int ptrOverScroll=0x7f010039;
	    public static final int ptrShowIndicator=0x7f010035;
	    public static final int ptrSubHeaderTextAppearance=0x7f01003b;
	    public static final int radius=0x7f010022;
	    public static final int round_background=0x7f010043;
	    public static final int selectedBold=0x7f01002a;
	    public static final int selectedColor=0x7f010029;
	    public static final int selectedSize=0x7f01002b;
	    public static final int selectorDrawable=0x7f01000f;
	    public static final int selectorEnabled=0x7f01000e;
	    public static final int shadowDrawable=0x7f01000a;
	    public static final int shadowWidth=0x7f01000b;
	    public static final int sidebuffer=0x7f01001c;
	    public static final int singleLine=0x7f010014;
	    /**
	     * start_angle (0x5b) and end_angle (0x5c) are adjacent entries, next to the pointer_
	     * attributes in the 0x52 to 0x5a range.
	     */
	    public static final int start_angle=0x7f01005b;
	    public static final int textColor=0x7f010010;
	    public static final int textColorHint=0x7f010016;
	    public static final int textSize=0x7f010011;
	    public static final int textwidth=0x7f010012;
	    public static final int titlePadding=0x7f010027;
	    public static final int touchModeAbove=0x7f010008;
	    public static final int touchModeBehind=0x7f010009;
	    /**
	     * typeface (0x13) and customTypeface (0x2f) are different attributes, so a view reading
	     * one will not see a value written for the other.
	     */
	    public static final int typeface=0x7f010013;
	    public static final int use_custom_radii=0x7f01004d;
	    public static final int viewAbove=0x7f010003;
	    /**
	     * viewAbove and viewBehind hold the low indices 0x03 and 0x04, although alphabetical order
	     * places them last.
	     */
	    public static final int viewBehind=0x7f010004;
	}
