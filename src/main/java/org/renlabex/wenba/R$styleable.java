/*
 * Constant tables that pair id arrays with index constants. Each int[] lists a set of ids in
 * ascending order, and each Name_attr int gives a position inside the array called Name. The
 * static block fills the arrays once, when the class is first initialized. Array contents must
 * stay aligned with the index constants: moving an entry without renumbering its constant makes
 * the constant point at a different id. Several arrays share ids, and where they do, their index
 * constants agree.
 */
package org.renlabex.wenba;

public final class R$styleable
{

    /**
     * Indices into CircleFlowIndicatorInit, whose three entries make 0 to 2 the whole valid range.
     */
    public static final int CircleFlowIndicatorInit_init_activeColor = 0;
    public static final int CircleFlowIndicatorInit_init_inactiveColor = 1;
    public static final int CircleFlowIndicatorInit_init_radius = 2;
    /**
     * Indices into CircleFlowIndicator, declared by name rather than by value. Together they cover
     * 0 to 6, one for each of its seven entries; for example, activeType = 6 is the last slot.
     */
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeType = 6;
    public static final int CircleFlowIndicator_centered = 3;
    public static final int CircleFlowIndicator_fadeOut = 4;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 5;
    public static final int CircleFlowIndicator_radius = 2;
    /**
     * CircleImageView has two entries: border_width1 takes slot 0 and border_color1 takes slot 1,
     * the reverse of their declaration order here.
     */
    public static final int CircleImageView_border_color1 = 1;
    public static final int CircleImageView_border_width1 = 0;
    /**
     * CircularSeekBar has 21 entries, and these 21 constants use each index from 0 (progress) to
     * 20 (circle_fill) exactly once, so inserting an array entry means renumbering every constant
     * after it.
     */
    public static final int CircularSeekBar_circle_color = 12;
    public static final int CircularSeekBar_circle_fill = 20;
    public static final int CircularSeekBar_circle_progress_color = 13;
    public static final int CircularSeekBar_circle_stroke_width = 8;
    public static final int CircularSeekBar_circle_x_radius = 6;
    public static final int CircularSeekBar_circle_y_radius = 7;
    public static final int CircularSeekBar_end_angle = 19;
    public static final int CircularSeekBar_lock_enabled = 5;
    public static final int CircularSeekBar_maintain_equal_circle = 3;
    public static final int CircularSeekBar_max = 1;
    public static final int CircularSeekBar_move_outside_circle = 2;
    public static final int CircularSeekBar_pointer_alpha_ontouch = 17;
    public static final int CircularSeekBar_pointer_color = 14;
    public static final int CircularSeekBar_pointer_halo_border_width = 11;
    public static final int CircularSeekBar_pointer_halo_color = 15;
    public static final int CircularSeekBar_pointer_halo_color_ontouch = 16;
    public static final int CircularSeekBar_pointer_halo_width = 10;
    public static final int CircularSeekBar_pointer_radius = 9;
    public static final int CircularSeekBar_progress = 0;
    public static final int CircularSeekBar_start_angle = 18;
    public static final int CircularSeekBar_use_custom_radii = 4;
    /**
     * CustomTheme holds a single id, so 0 is its only valid index.
     */
    public static final int CustomTheme_gifViewStyle = 0;
    /**
     * CustomWrapTextView indices run from 0 to 4; slot 4 (lineSpacingExtra) reads the array's last
     * entry, which jumps ahead of the four consecutive ids before it.
     */
    public static final int CustomWrapTextView_lineSpacingExtra = 4;
    public static final int CustomWrapTextView_textColor = 0;
    public static final int CustomWrapTextView_textSize = 1;
    public static final int CustomWrapTextView_textwidth = 2;
    public static final int CustomWrapTextView_typeface = 3;
    /**
     * EditTextClearView indices 0 to 6 cover all seven entries; textColor and textSize sit at 0
     * and 1 because the array begins with the same two ids as CustomWrapTextView and
     * TitleFlowIndicator.
     */
    public static final int EditTextClearView_hint = 5;
    public static final int EditTextClearView_password = 3;
    public static final int EditTextClearView_phoneNumber = 6;
    public static final int EditTextClearView_singleLine = 2;
    public static final int EditTextClearView_textColor = 0;
    public static final int EditTextClearView_textColorHint = 4;
    public static final int EditTextClearView_textSize = 1;
    /**
     * FocusImageView indices are focusing 0, success 1 and fail 2, one per entry of its
     * three-entry array.
     */
    public static final int FocusImageView_focus_fail_id = 2;
    public static final int FocusImageView_focus_focusing_id = 0;
    public static final int FocusImageView_focus_success_id = 1;
    /**
     * GifView has two entries, so gif is 0 and paused is 1.
     */
    public static final int GifView_gif = 0;
    public static final int GifView_paused = 1;
    /**
     * LinearLayoutForListView also has two entries, indexed 0 and 1.
     */
    public static final int LinearLayoutForListView_divider = 0;
    public static final int LinearLayoutForListView_dividerHeight = 1;
    /**
     * PullToRefresh has 13 entries, indexed 0 through 12; ptrAnimationStyle = 12 is the last.
     */
    public static final int PullToRefresh_ptrAdapterViewBackground = 0;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 8;
    public static final int PullToRefresh_ptrDrawableTop = 7;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * RoundedImageView indices run from 0 to 5; slot 0 (android_scaleType) reads the one entry
     * whose id lies far below the others, which keeps it first in the ascending array.
     */
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_is_oval = 5;
    public static final int RoundedImageView_round_background = 4;
    /**
     * SlidingMenu indices 0 to 13 cover its 14 entries, from mode at 0 to selectorDrawable at 13.
     */
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_selectorDrawable = 13;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    /**
     * TempImageView has one entry, so animat_id is 0.
     */
    public static final int TempImageView_animat_id = 0;
    /**
     * TitleFlowIndicator indices 0 to 10 match its 11 entries; textColor and textSize take 0 and
     * 1, the two ids it shares with CustomWrapTextView and EditTextClearView.
     */
    public static final int TitleFlowIndicator_clipPadding = 3;
    public static final int TitleFlowIndicator_customTypeface = 10;
    public static final int TitleFlowIndicator_footerColor = 8;
    public static final int TitleFlowIndicator_footerLineHeight = 7;
    public static final int TitleFlowIndicator_footerTriangleHeight = 9;
    public static final int TitleFlowIndicator_selectedBold = 5;
    public static final int TitleFlowIndicator_selectedColor = 4;
    public static final int TitleFlowIndicator_selectedSize = 6;
    public static final int TitleFlowIndicator_textColor = 0;
    public static final int TitleFlowIndicator_textSize = 1;
    public static final int TitleFlowIndicator_titlePadding = 2;
    /**
     * ViewFlow has one entry, at index 0, and dottedLine has three, at indices 0 to 2.
     */
    public static final int ViewFlow_sidebuffer = 0;
    public static final int dottedLine_color = 0;
    public static final int dottedLine_dashGap = 2;
    public static final int dottedLine_dashWidth = 1;
    
    /**
     * Blank finals, one per attribute set, which the static block below assigns exactly once;
     * final fixes each reference, not the elements.
     */
    public static final int[] CircleFlowIndicator;
    public static final int[] CircleFlowIndicatorInit;
    public static final int[] CircleImageView;
    public static final int[] CircularSeekBar;
    public static final int[] CustomTheme;
    public static final int[] CustomWrapTextView;
    public static final int[] EditTextClearView;
    public static final int[] FocusImageView;
    public static final int[] GifView;
    public static final int[] LinearLayoutForListView;
    public static final int[] PullToRefresh;
    public static final int[] RoundedImageView;
    public static final int[] SlidingMenu;
    public static final int[] TempImageView;
    public static final int[] TitleFlowIndicator;
    public static final int[] ViewFlow;
    public static final int[] dottedLine;

    /**
     * Runs once, on first use of the class, and assigns all 17 arrays; within each array the ids
     * ascend.
     */
    static 
    {
        // Init's three ids end just before CircleFlowIndicator's first id, so the two sets sit
        // side by side without sharing any id.
        CircleFlowIndicatorInit = (new int[] {
            2130771997, 2130771998, 2130771999
        });
        CircleFlowIndicator = (new int[] {
            2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006
        });
        CircleImageView = (new int[] {
            2130771968, 2130771969
        });
        // Twenty-one consecutive ids, laid out as two rows of ten plus one, read through the
        // CircularSeekBar_* constants.
        CircularSeekBar = (new int[] {
            2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 
            2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 
            2130772061
        });
        CustomTheme = (new int[] {
            2130772064
        });
        // Entries 0 to 3 are consecutive ids, then entry 4 skips ahead, so
        // CustomWrapTextView_lineSpacingExtra = 4 reads this last value.
        CustomWrapTextView = (new int[] {
            2130771984, 2130771985, 2130771986, 2130771987, 2130771995
        });
        // Starts with the same two ids as CustomWrapTextView, then jumps to five consecutive ids;
        // EditTextClearView_singleLine = 2 reads the first of those.
        EditTextClearView = (new int[] {
            2130771984, 2130771985, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992
        });
        FocusImageView = (new int[] {
            2130772038, 2130772039, 2130772040
        });
        GifView = (new int[] {
            2130772062, 2130772063
        });
        LinearLayoutForListView = (new int[] {
            2130771993, 2130771994
        });
        // Thirteen consecutive ids, indexed from 0 to 12 by the PullToRefresh_* constants.
        PullToRefresh = (new int[] {
            2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 
            2130772026, 2130772027, 2130772028
        });
        RoundedImageView = (new int[] {
            16843037, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036
        });
        // Fourteen consecutive ids, indexed from 0 to 13 by the SlidingMenu_* constants.
        SlidingMenu = (new int[] {
            2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 
            2130771980, 2130771981, 2130771982, 2130771983
        });
        TempImageView = (new int[] {
            2130772037
        });
        // Shares its first two ids with CustomWrapTextView and EditTextClearView, then adds nine
        // consecutive ids for indices 2 to 10.
        TitleFlowIndicator = (new int[] {
            2130771984, 2130771985, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 
            2130772015
        });
        ViewFlow = (new int[] {
            2130771996
        });
        // Three consecutive ids, read through dottedLine_color (0), dashWidth (1) and dashGap (2).
        dottedLine = (new int[] {
            2130772029, 2130772030, 2130772031
        });
    }
}
