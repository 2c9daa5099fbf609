/*
 * Holds integer identifiers for the app's style and animation resources, including dialog themes,
 * popup animations and chat text styles. Each field is a static final int initialized with a
 * literal, so it is a compile-time constant that Java inlines wherever it is referenced.
 */
package org.renlabex.wenba;

public final class R$style {
    /**
     * Declaration order does not follow value order: popup_anim and popup_quote_condition_anim
     * hold the two lowest values, and this field holds the third. All 25 values are distinct and
     * fill the consecutive range 2131099648 to 2131099672.
     */
    public static final int Custom_Widget_ProgressBar_Horizontal = 2131099650;
    public static final int popup_anim = 2131099648;
    public static final int popup_quote_condition_anim = 2131099649;
    public static final int CarModelsParamIndexDialogAnimation = 2131099651;
    public static final int citylistanimation = 2131099652;
    public static final int date_popup_anim = 2131099653;
    public static final int NoviceGuideDialogAnim = 2131099654;
    public static final int Dialog_Fullscreen = 2131099655;
    public static final int bottomNavPopupAnim = 2131099656;
    public static final int chat_content_date_style = 2131099657;
    public static final int chat_text_name_style = 2131099658;
    public static final int chat_text_date_style = 2131099659;
    public static final int item_text_info = 2131099660;
    public static final int ActionSheetDialogStyle = 2131099661;
    public static final int ActionSheetDialogAnimation = 2131099662;
    public static final int CustomCheckboxTheme = 2131099663;
    public static final int AppTheme = 2131099664;
    public static final int CustomDialog = 2131099665;
    public static final int ShadowCustomDialog = 2131099666;
    public static final int CustomNoviceGuideDialog = 2131099667;
    public static final int ActivityRightToLeftAnimation = 2131099668;
    public static final int globalset = 2131099669;
    public static final int globalsetActivity = 2131099670;
    public static final int InitActivity = 2131099671;
    public static final int CustomWaitDialog = 2131099672;
}
