package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick;

public final class R {
  private R() {}

  public static final class anim {
    public static int cycle = 2130771992;

    public static int fade_in = 2130771997;

    public static int fade_out = 2130771998;

    public static int shake = 2130772015;

    private anim() {}
  }

  public static final class color {
    public static int ad_cardColor = 2131034139;

    public static int ad_textColor = 2131034140;

    public static int adstext = 2131034141;

    public static int black = 2131034148;

    public static int button_material_dark = 2131034159;

    public static int button_material_light = 2131034160;

    public static int cardColor = 2131034163;

    public static int colorAccent = 2131034168;

    public static int colorPrimary = 2131034169;

    public static int colorPrimaryDark = 2131034170;

    public static int colorlight = 2131034171;

    public static int colorlightdark = 2131034172;

    public static int cv_color = 2131034184;

    public static int error_color_material_dark = 2131034227;

    public static int error_color_material_light = 2131034228;

    public static int eu_consent__button_stroke_color = 2131034229;

    public static int eu_consent_material_blue = 2131034230;

    public static int eu_consent_white = 2131034231;

    public static int exit_dialog_txt_color = 2131034232;

    public static int gray = 2131034235;

    public static int menu_icon = 2131034837;

    public static int primarymain = 2131034904;

    public static int ripple_material_dark = 2131034905;

    public static int ripple_material_light = 2131034906;

    public static int textColor = 2131034917;

    public static int tintColor = 2131034918;

    public static int transparent = 2131034921;

    public static int white = 2131034922;

    private color() {}
  }

  public static final class drawable {
    public static int ad_back = 2131165303;

    public static int ad_btn = 2131165304;

    public static int ads_icon = 2131165308;

    public static int applock = 2131165309;

    public static int apprate = 2131165310;

    public static int appshare = 2131165311;

    public static int background_card = 2131165314;

    public static int background_submit = 2131165315;

    public static int bg_primium = 2131165316;

    public static int btn_apply_language = 2131165317;

    public static int cus_ads_banner = 2131165345;

    public static int cus_ads_bg_ad = 2131165346;

    public static int cus_ads_close = 2131165347;

    public static int cus_ads_ic_download = 2131165348;

    public static int cus_ads_install_btn = 2131165349;

    public static int cus_ads_star = 2131165350;

    public static int cus_ic_rightarrow = 2131165351;

    public static int cus_instgradient = 2131165352;

    public static int cus_progress = 2131165353;

    public static int custom_item_language_2 = 2131165354;

    public static int eu_consent_dialog_background_dark = 2131165360;

    public static int eu_consent_round_loading = 2131165361;

    public static int eu_consent_round_progress = 2131165362;

    public static int ic_back = 2131165366;

    public static int ic_curve_arrow = 2131165375;

    public static int ic_emoji = 2131165376;

    public static int ic_launcher_background = 2131165378;

    public static int ic_ps_settings = 2131165386;

    public static int ic_rightarrow = 2131165387;

    public static int ic_round_star = 2131165388;

    public static int ic_round_star_on = 2131165389;

    public static int ic_setingg = 2131165391;

    public static int ic_setting = 2131165392;

    public static int ic_trending = 2131165393;

    public static int iclose = 2131165394;

    public static int icon = 2131165395;

    public static int img_main_title = 2131165396;

    public static int img_thumbnail_default = 2131165397;

    public static int native_ad_text_border = 2131165457;

    public static int nointernet = 2131165459;

    public static int rate_1 = 2131165475;

    public static int rate_2 = 2131165476;

    public static int rate_3 = 2131165477;

    public static int rate_4 = 2131165478;

    public static int rate_5 = 2131165479;

    public static int ratebox = 2131165480;

    public static int round = 2131165481;

    public static int roundcornerapp = 2131165482;

    public static int slide = 2131165483;

    private drawable() {}
  }

  public static final class font {
    public static int bold = 2131230720;

    public static int regular = 2131230721;

    private font() {}
  }

  public static final class id {
    public static int ImgClose = 2131296261;

    public static int ad_advertiser = 2131296325;

    public static int ad_app_icon = 2131296326;

    public static int ad_attribution = 2131296327;

    public static int ad_body = 2131296328;

    public static int ad_call_to_action = 2131296329;

    public static int ad_choices_container = 2131296330;

    public static int ad_headline = 2131296331;

    public static int ad_layout = 2131296332;

    public static int ad_media = 2131296333;

    public static int ad_price = 2131296334;

    public static int ad_stars = 2131296335;

    public static int ad_store = 2131296336;

    public static int ad_view = 2131296337;

    public static int allwallpaper = 2131296344;

    public static int blue = 2131296361;

    public static int body = 2131296362;

    public static int bottom = 2131296363;

    public static int btnApply = 2131296370;

    public static int btnBack = 2131296371;

    public static int btnFinish = 2131296372;

    public static int btnLanguage = 2131296373;

    public static int btn_call_to_action = 2131296374;

    public static int btnview = 2131296375;

    public static int cancel_text = 2131296379;

    public static int cta = 2131296406;

    public static int cv_p_policy_ps = 2131296410;

    public static int cv_ps_device_name = 2131296411;

    public static int cv_ps_next = 2131296412;

    public static int cv_rate_app_ps = 2131296413;

    public static int cv_share_app_ps = 2131296414;

    public static int dialog_loading_txt_message = 2131296429;

    public static int ebottom = 2131296447;

    public static int exit = 2131296460;

    public static int fb_native_ad_container = 2131296465;

    public static int gif1 = 2131296483;

    public static int header = 2131296495;

    public static int icBack = 2131296502;

    public static int icon = 2131296503;

    public static int icon_card = 2131296504;

    public static int icone = 2131296507;

    public static int image = 2131296511;

    public static int image_view_star_1 = 2131296512;

    public static int image_view_star_2 = 2131296513;

    public static int image_view_star_3 = 2131296514;

    public static int image_view_star_4 = 2131296515;

    public static int image_view_star_5 = 2131296516;

    public static int img = 2131296517;

    public static int img_back = 2131296518;

    public static int int_bg = 2131296521;

    public static int iv_ad_icon = 2131296526;

    public static int iv_myapp_logo = 2131296527;

    public static int jdj = 2131296528;

    public static int liear_medi_view = 2131296536;

    public static int lin1 = 2131296538;

    public static int lin2 = 2131296539;

    public static int lin_as_header = 2131296540;

    public static int lin_main_data = 2131296541;

    public static int linearAdsNative = 2131296545;

    public static int linearLayoutGet = 2131296546;

    public static int linearLayoutSubmit = 2131296547;

    public static int linear_layout_RatingBar = 2131296548;

    public static int llPrivacyPolicy = 2131296551;

    public static int llRateUs = 2131296552;

    public static int llShare = 2131296553;

    public static int ll_continue_app = 2131296554;

    public static int ll_native = 2131296555;

    public static int ll_title = 2131296556;

    public static int lopo = 2131296557;

    public static int lottie = 2131296558;

    public static int main_title_layout = 2131296561;

    public static int media_view = 2131296587;

    public static int native_ad_body = 2131296622;

    public static int native_ad_call_to_action = 2131296623;

    public static int native_ad_icon = 2131296624;

    public static int native_ad_media = 2131296625;

    public static int native_ad_social_context = 2131296626;

    public static int native_ad_sponsored_label = 2131296627;

    public static int native_ad_title = 2131296628;

    public static int native_icon_view = 2131296629;

    public static int no = 2131296638;

    public static int nointernet = 2131296640;

    public static int okay_text = 2131296650;

    public static int primary = 2131296685;

    public static int rate = 2131296689;

    public static int rcvTheme = 2131296691;

    public static int rcvTrending = 2131296692;

    public static int rcvWallpaper = 2131296693;

    public static int refresh = 2131296695;

    public static int rel_click = 2131296696;

    public static int rel_main_data = 2131296697;

    public static int rlView = 2131296706;

    public static int rl_ps_bottom_btn = 2131296707;

    public static int rl_rate = 2131296708;

    public static int round_progress_img = 2131296709;

    public static int secondary = 2131296732;

    public static int seeall = 2131296733;

    public static int seealltrending = 2131296734;

    public static int surface_view = 2131296772;

    public static int textViewRate = 2131296794;

    public static int textViewRateTitle = 2131296795;

    public static int text_view_submit_music_vc = 2131296800;

    public static int textview = 2131296807;

    public static int title_rel = 2131296811;

    public static int trending = 2131296827;

    public static int tv_content = 2131296829;

    public static int tvfixspekaer = 2131296830;

    public static int txt_appname = 2131296831;

    public static int txt_context = 2131296832;

    public static int txt_device_name = 2131296833;

    public static int txt_download = 2131296834;

    public static int txt_myapp_name = 2131296835;

    public static int txt_rate = 2131296836;

    public static int txt_sample = 2131296837;

    public static int uadview = 2131296838;

    public static int webView = 2131296851;

    public static int yes = 2131296858;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131492892;

    public static int activity_all_wallpaper = 2131492893;

    public static int activity_main = 2131492894;

    public static int activity_ps_live_wallpaper = 2131492895;

    public static int activity_ps_permission = 2131492896;

    public static int activity_ps_theme_apply = 2131492897;

    public static int activity_setting = 2131492898;

    public static int activity_splash = 2131492899;

    public static int activity_update = 2131492900;

    public static int ad_progress_dialog = 2131492901;

    public static int admob_big_native = 2131492902;

    public static int admob_native_ad_unified = 2131492904;

    public static int admob_small_native = 2131492905;

    public static int ads_nativ_admob_test = 2131492906;

    public static int ads_nativ_banner_admob = 2131492907;

    public static int alert_dialog_exit = 2131492908;

    public static int consent_loading = 2131492911;

    public static int consent_policy = 2131492912;

    public static int custom_appopen_ads = 2131492913;

    public static int custom_banner_ads = 2131492914;

    public static int custom_full_ads = 2131492916;

    public static int custom_native_ads = 2131492917;

    public static int custom_native_banner_ads = 2131492918;

    public static int dialog_ps_rate = 2131492934;

    public static int fb_native_ad_unit = 2131492936;

    public static int fb_native_banner_ad_unit = 2131492937;

    public static int item_home = 2131492940;

    public static int item_wallpaper = 2131492941;

    public static int no_internet = 2131492993;

    public static int popup_exit_dialog = 2131493010;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class raw {
    public static int successful = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static int app_desc = 2131820572;

    public static int app_name = 2131820573;

    public static int apply = 2131820575;

    public static int clickforprivacy = 2131820593;

    public static int feedback = 2131820621;

    public static int first_check = 2131820622;

    public static int rating_dialog_feedback_title = 2131820745;

    public static int rating_dialog_submit = 2131820746;

    public static int rating_promote = 2131820747;

    public static int rating_text_1 = 2131820748;

    public static int rating_text_4 = 2131820749;

    public static int rating_text_5 = 2131820750;

    public static int rating_title_1 = 2131820751;

    public static int rating_title_2 = 2131820752;

    public static int second_check = 2131820764;

    public static int yay = 2131820772;

    public static int you_ve_successfully_set_wallpaper = 2131820773;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886094;

    public static int DialogTheme = 2131886374;

    public static int Theme_AppOpen_Dialog = 2131886835;

    public static int TransparentBackground = 2131886836;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int wallpaper = 2132017156;

    private xml() {}
  }
}
