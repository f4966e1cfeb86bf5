/*
 * Turns an inflated layout's root view into the matching ViewDataBinding for 112 layouts, and
 * answers the reverse lookups a data binding mapper is asked for. getDataBinder turns an R.layout
 * id into a local number from 1 to 112 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * three switch methods from that number's block of 50, and that method checks the root view's tag
 * before constructing the layout's BindingImpl. InnerLayoutIdLookup maps tag strings back to
 * R.layout ids, and InnerBrLookup maps variable ids to names. The constants, both tables and the
 * switch cases must name the same layouts with the same spellings for these lookups to agree.
 */
package com.renleto.hy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper. Each override answers only for the layouts listed here,
 * returning null or 0 for anything it does not know, and collectDependencies names one further
 * mapper. The class keeps no instance state: every method reads static tables that are filled when
 * the class or its nested classes are initialised, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The 112 constants run from 1 to 112 with
   * no gaps, sorted by layout name. Each value serves twice: as a switch case label, and, through
   * (value - 1) / 50, as the choice of group method.
   */
  public static final int LAYOUT_ACTIVITIYHYINDEXFUNCTION = 1;

  public static final int LAYOUT_ACTIVITYAIGUIDE = 2;

  public static final int LAYOUT_ACTIVITYAIGUIDEPAY = 3;

  public static final int LAYOUT_ACTIVITYHYAILOADING = 4;

  public static final int LAYOUT_ACTIVITYHYDARKAILOADING = 5;

  public static final int LAYOUT_ACTIVITYHYDARKSPLASH = 6;

  public static final int LAYOUT_ACTIVITYHYINDEX = 7;

  public static final int LAYOUT_ACTIVITYHYLOGIN = 8;

  public static final int LAYOUT_ACTIVITYHYSPLASH = 9;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEIMAGE = 10;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEIMAGEITEM = 11;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEMATERIAL = 12;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEPREVIEW = 13;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEPRODUCTION = 14;

  public static final int LAYOUT_ACTIVITYHYTEMPLATESELECT = 15;

  public static final int LAYOUT_ACTIVITYHYTEMPLATETHING = 16;

  public static final int LAYOUT_ACTIVITYHYTEMPLATETHINGITEM = 17;

  public static final int LAYOUT_ACTIVITYHYTEMPLATETHINGSINGLE = 18;

  public static final int LAYOUT_ACTIVITYHYTEMPLATETHINGVIDEO = 19;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEVIDEO = 20;

  public static final int LAYOUT_ACTIVITYHYTEMPLATEVIDEOFM = 21;

  public static final int LAYOUT_ACTIVITYLOGINNEW = 22;

  public static final int LAYOUT_ACTIVITYMINEDOUCOINS = 23;

  public static final int LAYOUT_ACTIVITYMINEDOUCOINSDIALOG = 24;

  public static final int LAYOUT_ACTIVITYMINEDOUCOINSDIALOGITEM = 25;

  public static final int LAYOUT_ACTIVITYMINESETTING = 26;

  public static final int LAYOUT_ACTIVITYNEWMODEL = 27;

  public static final int LAYOUT_ACTIVITYSUBSCRIPTIONREFUNDDETAILS = 28;

  public static final int LAYOUT_ACTIVITYSUNINGPAY = 29;

  public static final int LAYOUT_DIALOGCREATEAUDIO = 30;

  public static final int LAYOUT_DIALOGCREATEAUDIOAFTER = 31;

  public static final int LAYOUT_DIALOGCREATEAUDIOBEFORE = 32;

  public static final int LAYOUT_DIALOGCREATEAUDIOCREATING = 33;

  public static final int LAYOUT_DIALOGH5PAYLOADING = 34;

  public static final int LAYOUT_DIALOGPOPUPDOUCOINSPAYITEM = 35;

  public static final int LAYOUT_DIALOGREFUNDSUBMIT = 36;

  public static final int LAYOUT_DIALOGSELECTMUSICBOTTOM = 37;

  public static final int LAYOUT_DIALOGSELECTMUSICBOTTOMFRAGMENT = 38;

  public static final int LAYOUT_DIALOGSELECTMUSICBOTTOMITEM = 39;

  public static final int LAYOUT_DIALOGUNSUBSCRIBESUCCESS = 40;

  public static final int LAYOUT_DIALOGUSERAUTHORIZATIONPICTURE = 41;

  public static final int LAYOUT_FGHYHOMEDARK = 42;

  public static final int LAYOUT_FGHYHOMEDARKNEW = 43;

  public static final int LAYOUT_FGHYHOMEDARKRECOMMENDBASE = 44;

  public static final int LAYOUT_FGHYHOMEDARKRECOMMENDBASELAND = 45;

  public static final int LAYOUT_FGHYHOMEDARKRECOMMENDITEM = 46;

  public static final int LAYOUT_FGHYHOMEDARKRECOMMENDITEM2 = 47;

  public static final int LAYOUT_FGHYHOMEDARKRECOMMENDLANDITEM = 48;

  public static final int LAYOUT_FGHYHOMEDARKSTATICITEM = 49;

  /**
   * This is the highest number group 0 accepts, since (50 - 1) / 50 = 0. If a layout is inserted
   * earlier in the list, the numbers after it shift, and any case that crosses the 50 boundary
   * must move into the group method its new number selects.
   */
  public static final int LAYOUT_FGHYMAIN = 50;

  /**
   * This is the first number of group 1, since (51 - 1) / 50 = 1, so fg_hy_mine_dark opens
   * getDataBinderInGroup1 rather than closing group 0.
   */
  public static final int LAYOUT_FGHYMINEDARK = 51;

  public static final int LAYOUT_FGHYMUSEDARK = 52;

  public static final int LAYOUT_FGHYMUSEDARKGROUP = 53;

  public static final int LAYOUT_FGHYMUSEDARKLIST = 54;

  public static final int LAYOUT_FRAGMENTHYPAY = 55;

  public static final int LAYOUT_FRAGMENTLOGINPHONE = 56;

  public static final int LAYOUT_FRAGMENTLOGINWECHAT = 57;

  public static final int LAYOUT_FRAGMENTMINEDOUCOINS = 58;

  public static final int LAYOUT_FRAGMENTNEWMODELTEMPLATELIST = 59;

  public static final int LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGE = 60;

  public static final int LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGEERASE = 61;

  public static final int LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEO = 62;

  public static final int LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEOERASE = 63;

  public static final int LAYOUT_FRAGMENTTEMPLATESELECTIMAGE = 64;

  public static final int LAYOUT_FRAGMENTTEMPLATESELECTVIDEO = 65;

  public static final int LAYOUT_FRAMENTSUBSCRIPTIONDETAILS = 66;

  public static final int LAYOUT_FRAMENTSUBSCRIPTIONREFUNDDETAILS = 67;

  public static final int LAYOUT_HYACTIVITYACCOUNTMANAGER = 68;

  public static final int LAYOUT_HYACTIVITYFEEDBACK = 69;

  public static final int LAYOUT_HYACTIVITYMESSAGENOTIFICATIONS = 70;

  public static final int LAYOUT_HYACTIVITYPHONECODEVERIFY = 71;

  public static final int LAYOUT_HYACTIVITYPORTRAYSGENERATE = 72;

  public static final int LAYOUT_HYACTIVITYRIGHTSEXCHANGE = 73;

  public static final int LAYOUT_HYACTIVITYUNREGISTER = 74;

  public static final int LAYOUT_HYACTIVITYUNREGISTERCONFIRM = 75;

  public static final int LAYOUT_HYACTIVITYUPLOADSUCAI = 76;

  public static final int LAYOUT_HYEMPTYFOOT = 77;

  public static final int LAYOUT_HYFGMAINMAGICADAPTERITEM = 78;

  public static final int LAYOUT_HYFGMAINOPTIONSADAPTERITEM = 79;

  public static final int LAYOUT_HYFGMAINPROTRAYSADAPTERITEM = 80;

  public static final int LAYOUT_HYFGMAINPROTRAYSADAPTERITEMITEM = 81;

  public static final int LAYOUT_HYFGMUSE = 82;

  public static final int LAYOUT_HYFGMUSEITEM = 83;

  public static final int LAYOUT_HYFRAGMENTMINE = 84;

  public static final int LAYOUT_HYFUNCTIONADAPTERITEM = 85;

  public static final int LAYOUT_HYHOMEHOTRECOMMENDADAPTERITEM = 86;

  public static final int LAYOUT_HYIDSUBFGADAPTER = 87;

  public static final int LAYOUT_HYIDSUBFRAGMENT = 88;

  public static final int LAYOUT_HYLOGINERRPOP = 89;

  public static final int LAYOUT_HYLOGINPOP = 90;

  public static final int LAYOUT_HYMINEDOUCOINSADAPTERITEM = 91;

  public static final int LAYOUT_HYMINEMENUITEM = 92;

  public static final int LAYOUT_HYMINEWORKSADAPTERITEM = 93;

  public static final int LAYOUT_HYMUSEADAPTERITEM = 94;

  public static final int LAYOUT_HYMUSEGROUPADAPTERITEM = 95;

  public static final int LAYOUT_HYMUSEGROUPTEMPADAPTERITEM = 96;

  public static final int LAYOUT_HYMUSELISTADAPTERITEM = 97;

  public static final int LAYOUT_HYPOPCLIENTSERVICE = 98;

  public static final int LAYOUT_HYPOPHBSJH = 99;

  public static final int LAYOUT_HYPOPUNREGISTERCONFIRM = 100;

  public static final int LAYOUT_HYSUCAIADAPTER = 101;

  public static final int LAYOUT_HYTEMPLATETHINGADAPTER = 102;

  public static final int LAYOUT_HYVIDEOGENERATELOADING = 103;

  public static final int LAYOUT_HYVIDEOGENERATESUC = 104;

  public static final int LAYOUT_ITEMNEWMODELTEMPLATE = 105;

  public static final int LAYOUT_ITEMRIGHTSEXCHANGE = 106;

  public static final int LAYOUT_LAYOUTSPLASHPRIVACYPOP = 107;

  public static final int LAYOUT_LAYOUTTEMPLATEBOTTOMBAR = 108;

  public static final int LAYOUT_LAYOUTTEMPLATEPREVIEWOVERLAY = 109;

  public static final int LAYOUT_LAYOUTTEMPLATETITLEBAR = 110;

  public static final int LAYOUT_SUBCANCELCONFIRMPOP = 111;

  /**
   * This is the highest local number. The value 112 also sizes INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, so a new layout numbered 113 should come with both capacities
   * raised to stay presized.
   */
  public static final int LAYOUT_SUBCANCELSUCPOP = 112;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so the put order in the static block does not matter. The
   * capacity of 112 equals the entry count, so filling the table does not reallocate. A resource
   * id that was never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each of the 112 puts uses a different layout resource id. A repeated key would
    // overwrite the earlier value and leave one local number unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitiy_hy_index_function, LAYOUT_ACTIVITIYHYINDEXFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_guide, LAYOUT_ACTIVITYAIGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_guide_pay, LAYOUT_ACTIVITYAIGUIDEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_ai_loading, LAYOUT_ACTIVITYHYAILOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_dark_ai_loading, LAYOUT_ACTIVITYHYDARKAILOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_dark_splash, LAYOUT_ACTIVITYHYDARKSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_index, LAYOUT_ACTIVITYHYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_login, LAYOUT_ACTIVITYHYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_splash, LAYOUT_ACTIVITYHYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_image, LAYOUT_ACTIVITYHYTEMPLATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_image_item, LAYOUT_ACTIVITYHYTEMPLATEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_material, LAYOUT_ACTIVITYHYTEMPLATEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_preview, LAYOUT_ACTIVITYHYTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_production, LAYOUT_ACTIVITYHYTEMPLATEPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_select, LAYOUT_ACTIVITYHYTEMPLATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_thing, LAYOUT_ACTIVITYHYTEMPLATETHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_thing_item, LAYOUT_ACTIVITYHYTEMPLATETHINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_thing_single, LAYOUT_ACTIVITYHYTEMPLATETHINGSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_thing_video, LAYOUT_ACTIVITYHYTEMPLATETHINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_video, LAYOUT_ACTIVITYHYTEMPLATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_template_video_fm, LAYOUT_ACTIVITYHYTEMPLATEVIDEOFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_dou_coins, LAYOUT_ACTIVITYMINEDOUCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_dou_coins_dialog, LAYOUT_ACTIVITYMINEDOUCOINSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_dou_coins_dialog_item, LAYOUT_ACTIVITYMINEDOUCOINSDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_model, LAYOUT_ACTIVITYNEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_refund_details, LAYOUT_ACTIVITYSUBSCRIPTIONREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suning_pay, LAYOUT_ACTIVITYSUNINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_audio, LAYOUT_DIALOGCREATEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_audio_after, LAYOUT_DIALOGCREATEAUDIOAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_audio_before, LAYOUT_DIALOGCREATEAUDIOBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_audio_creating, LAYOUT_DIALOGCREATEAUDIOCREATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_pay_loading, LAYOUT_DIALOGH5PAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_dou_coins_pay_item, LAYOUT_DIALOGPOPUPDOUCOINSPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_submit, LAYOUT_DIALOGREFUNDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music_bottom, LAYOUT_DIALOGSELECTMUSICBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music_bottom_fragment, LAYOUT_DIALOGSELECTMUSICBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music_bottom_item, LAYOUT_DIALOGSELECTMUSICBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe_success, LAYOUT_DIALOGUNSUBSCRIBESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_authorization_picture, LAYOUT_DIALOGUSERAUTHORIZATIONPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark, LAYOUT_FGHYHOMEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_new, LAYOUT_FGHYHOMEDARKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_recommend_base, LAYOUT_FGHYHOMEDARKRECOMMENDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_recommend_base_land, LAYOUT_FGHYHOMEDARKRECOMMENDBASELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_recommend_item, LAYOUT_FGHYHOMEDARKRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_recommend_item2, LAYOUT_FGHYHOMEDARKRECOMMENDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_recommend_land_item, LAYOUT_FGHYHOMEDARKRECOMMENDLANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_home_dark_static_item, LAYOUT_FGHYHOMEDARKSTATICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_main, LAYOUT_FGHYMAIN);
    // From this put on, values are 51 and up, so these layouts resolve through
    // getDataBinderInGroup1, and from 101 on through getDataBinderInGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_mine_dark, LAYOUT_FGHYMINEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_muse_dark, LAYOUT_FGHYMUSEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_muse_dark_group, LAYOUT_FGHYMUSEDARKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_hy_muse_dark_list, LAYOUT_FGHYMUSEDARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hy_pay, LAYOUT_FRAGMENTHYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_wechat, LAYOUT_FRAGMENTLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dou_coins, LAYOUT_FRAGMENTMINEDOUCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_model_template_list, LAYOUT_FRAGMENTNEWMODELTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_material_image, LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_material_image_erase, LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGEERASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_material_video, LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_material_video_erase, LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEOERASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_select_image, LAYOUT_FRAGMENTTEMPLATESELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_select_video, LAYOUT_FRAGMENTTEMPLATESELECTVIDEO);
    // The layout name is used exactly as it stands here, in its tag strings and in its binding
    // class name. Renaming the layout means changing all of them together, along with the
    // InnerLayoutIdLookup key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_subscription_details, LAYOUT_FRAMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_subscription_refund_details, LAYOUT_FRAMENTSUBSCRIPTIONREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_account_manager, LAYOUT_HYACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_feedback, LAYOUT_HYACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_message_notifications, LAYOUT_HYACTIVITYMESSAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_phone_code_verify, LAYOUT_HYACTIVITYPHONECODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_portrays_generate, LAYOUT_HYACTIVITYPORTRAYSGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_rights_exchange, LAYOUT_HYACTIVITYRIGHTSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_unregister, LAYOUT_HYACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_unregister_confirm, LAYOUT_HYACTIVITYUNREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_activity_upload_sucai, LAYOUT_HYACTIVITYUPLOADSUCAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_empty_foot, LAYOUT_HYEMPTYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_main_magic_adapter_item, LAYOUT_HYFGMAINMAGICADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_main_options_adapter_item, LAYOUT_HYFGMAINOPTIONSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_main_protrays_adapter_item, LAYOUT_HYFGMAINPROTRAYSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_main_protrays_adapter_item_item, LAYOUT_HYFGMAINPROTRAYSADAPTERITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_muse, LAYOUT_HYFGMUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fg_muse_item, LAYOUT_HYFGMUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_fragment_mine, LAYOUT_HYFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_function_adapter_item, LAYOUT_HYFUNCTIONADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_home_hot_recommend_adapter_item, LAYOUT_HYHOMEHOTRECOMMENDADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_id_sub_fg_adapter, LAYOUT_HYIDSUBFGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_id_sub_fragment, LAYOUT_HYIDSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_login_err_pop, LAYOUT_HYLOGINERRPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_login_pop, LAYOUT_HYLOGINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_mine_dou_coins_adapter_item, LAYOUT_HYMINEDOUCOINSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_mine_menu_item, LAYOUT_HYMINEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_mine_works_adapter_item, LAYOUT_HYMINEWORKSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_muse_adapter_item, LAYOUT_HYMUSEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_muse_group_adapter_item, LAYOUT_HYMUSEGROUPADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_muse_group_temp_adapter_item, LAYOUT_HYMUSEGROUPTEMPADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_muse_list_adapter_item, LAYOUT_HYMUSELISTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_pop_client_service, LAYOUT_HYPOPCLIENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_pop_hbsjh, LAYOUT_HYPOPHBSJH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_pop_unregister_confirm, LAYOUT_HYPOPUNREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_sucai_adapter, LAYOUT_HYSUCAIADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_template_thing_adapter, LAYOUT_HYTEMPLATETHINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_video_generate_loading, LAYOUT_HYVIDEOGENERATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hy_video_generate_suc, LAYOUT_HYVIDEOGENERATESUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_model_template, LAYOUT_ITEMNEWMODELTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rights_exchange, LAYOUT_ITEMRIGHTSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_privacy_pop, LAYOUT_LAYOUTSPLASHPRIVACYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_bottom_bar, LAYOUT_LAYOUTTEMPLATEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_preview_overlay, LAYOUT_LAYOUTTEMPLATEPREVIEWOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_title_bar, LAYOUT_LAYOUTTEMPLATETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cancel_confirm_pop, LAYOUT_SUBCANCELCONFIRMPOP);
    // This is the last of the 112 puts, matching the SparseIntArray capacity. A layout left out of
    // this block makes getDataBinder return null for it, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_cancel_suc_pop, LAYOUT_SUBCANCELSUCPOP);
  }

  /**
   * Returns a binding for a single root view. It returns null when layoutId is not one of the 112
   * layouts, and throws when the view's tag is null or is not the expected string. The lookup, the
   * tag read and the group choice happen here. The tag comparison and the construction are left to
   * the group methods, which receive the tag already fetched so it is read only once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id outside the table, including layouts that belong to other modules, reads as
    // 0 here and skips straight to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a group is chosen, so a null tag fails the same way for every one
      // of the 112 layouts.
      final Object tag = view.getTag();
      // A null tag gives a plain RuntimeException here. A tag that is present but wrong reaches
      // the group method and gives IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The minus one keeps each block of 50 together. For example, hy_pop_unregister_confirm is
      // 100, and 99 / 50 = 1 sends it to group 1; hy_sucai_adapter is 101, and 100 / 50 = 2 sends
      // it to group 2. Without the subtraction, 100 would give 2, and group 2 has no case for it,
      // so the view would silently get null.
      if (methodIndex == 0) {
        return getDataBinderInGroup0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return getDataBinderInGroup1(component, view, localizedLayoutId, tag);
      }
      // No branch exists for methodIndex 3 or above. Numbers from 151 on would fall through to
      // return null, so growing past 150 layouts needs another group method and another branch
      // here.
      if (methodIndex == 2) {
        return getDataBinderInGroup2(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the layout id is unknown to this mapper. A known layout with a bad tag never
    // reaches this line, because its group method either returns or throws.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares its one expected tag using
   * "literal".equals(tag), so a tag of another type, such as an Integer, simply fails the match
   * without a ClassCastException. A mismatch throws IllegalArgumentException naming the layout and
   * the tag received. On a match the method returns a new BindingImpl. Nothing is cached, so each
   * call yields a fresh binding.
   */
  public final ViewDataBinding getDataBinderInGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Only the "_0" form of each layout's tag is accepted. A tag with any other suffix for the
      // same layout is rejected just like another layout's tag. The name
      // activitiy_hy_index_function is used exactly as the resource is named, and the tag, the
      // constant and the class name must all keep that spelling.
      case  LAYOUT_ACTIVITIYHYINDEXFUNCTION: {
        // equals is called on the literal, so a null tag would only return false. getDataBinder
        // has already thrown for null before control gets here.
        if ("layout/activitiy_hy_index_function_0".equals(tag)) {
          // Built from the component and the root view only; the tag is not passed to the binding.
          return new com.renleto.hy.databinding.ActivitiyHyIndexFunctionBindingImpl(component, view);
        }
        // The tag is appended by string concatenation, so a non-String tag shows its toString()
        // output in the message.
        throw new IllegalArgumentException("The tag for activitiy_hy_index_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIGUIDE: {
        if ("layout/activity_ai_guide_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityAiGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIGUIDEPAY: {
        if ("layout/activity_ai_guide_pay_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityAiGuidePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_guide_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYAILOADING: {
        if ("layout/activity_hy_ai_loading_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyAiLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_ai_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDARKAILOADING: {
        if ("layout/activity_hy_dark_ai_loading_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyDarkAiLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_dark_ai_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDARKSPLASH: {
        if ("layout/activity_hy_dark_splash_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyDarkSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_dark_splash is invalid. Received: " + tag);
      }
      // activity_hy_index (7) and activitiy_hy_index_function (1) are distinct layouts with
      // distinct numbers and tags, so neither root view can be bound as the other.
      case  LAYOUT_ACTIVITYHYINDEX: {
        if ("layout/activity_hy_index_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYLOGIN: {
        if ("layout/activity_hy_login_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYSPLASH: {
        if ("layout/activity_hy_splash_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEIMAGE: {
        if ("layout/activity_hy_template_image_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEIMAGEITEM: {
        if ("layout/activity_hy_template_image_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEMATERIAL: {
        if ("layout/activity_hy_template_material_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEPREVIEW: {
        if ("layout/activity_hy_template_preview_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEPRODUCTION: {
        if ("layout/activity_hy_template_production_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateProductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_production is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATESELECT: {
        if ("layout/activity_hy_template_select_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATETHING: {
        if ("layout/activity_hy_template_thing_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateThingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_thing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATETHINGITEM: {
        if ("layout/activity_hy_template_thing_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateThingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_thing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATETHINGSINGLE: {
        if ("layout/activity_hy_template_thing_single_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateThingSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_thing_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATETHINGVIDEO: {
        if ("layout/activity_hy_template_thing_video_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateThingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_thing_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEVIDEO: {
        if ("layout/activity_hy_template_video_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYTEMPLATEVIDEOFM: {
        if ("layout/activity_hy_template_video_fm_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityHyTemplateVideoFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hy_template_video_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      // activity_mine_dou_coins, _dialog and _dialog_item hold 23, 24 and 25. Because equals
      // compares whole strings, the shorter name's tag never matches a longer name's tag, even
      // though one name is a prefix of the other.
      case  LAYOUT_ACTIVITYMINEDOUCOINS: {
        if ("layout/activity_mine_dou_coins_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityMineDouCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_dou_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDOUCOINSDIALOG: {
        if ("layout/activity_mine_dou_coins_dialog_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityMineDouCoinsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_dou_coins_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDOUCOINSDIALOGITEM: {
        if ("layout/activity_mine_dou_coins_dialog_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityMineDouCoinsDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_dou_coins_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESETTING: {
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMODEL: {
        if ("layout/activity_new_model_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivityNewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONREFUNDDETAILS: {
        if ("layout/activity_subscription_refund_details_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivitySubscriptionRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_refund_details is invalid. Received: " + tag);
      }
      // This case shows the full path every layout takes. R.layout.activity_suning_pay looks up to
      // 29, (29 - 1) / 50 = 0 selects group 0, this case compares the tag
      // "layout/activity_suning_pay_0", and a match yields ActivitySuningPayBindingImpl.
      case  LAYOUT_ACTIVITYSUNINGPAY: {
        if ("layout/activity_suning_pay_0".equals(tag)) {
          return new com.renleto.hy.databinding.ActivitySuningPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suning_pay is invalid. Received: " + tag);
      }
      // The four dialog_create_audio layouts take 30 to 33 in name order: the bare name, then
      // _after, _before and _creating. Each has its own tag and binding class.
      case  LAYOUT_DIALOGCREATEAUDIO: {
        if ("layout/dialog_create_audio_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogCreateAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEAUDIOAFTER: {
        if ("layout/dialog_create_audio_after_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogCreateAudioAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_audio_after is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEAUDIOBEFORE: {
        if ("layout/dialog_create_audio_before_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogCreateAudioBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_audio_before is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEAUDIOCREATING: {
        if ("layout/dialog_create_audio_creating_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogCreateAudioCreatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_audio_creating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5PAYLOADING: {
        if ("layout/dialog_h5_pay_loading_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogH5PayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5_pay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPDOUCOINSPAYITEM: {
        if ("layout/dialog_popup_dou_coins_pay_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogPopupDouCoinsPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_dou_coins_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDSUBMIT: {
        if ("layout/dialog_refund_submit_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogRefundSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMUSICBOTTOM: {
        if ("layout/dialog_select_music_bottom_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogSelectMusicBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_music_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMUSICBOTTOMFRAGMENT: {
        if ("layout/dialog_select_music_bottom_fragment_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogSelectMusicBottomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_music_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMUSICBOTTOMITEM: {
        if ("layout/dialog_select_music_bottom_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogSelectMusicBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_music_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNSUBSCRIBESUCCESS: {
        if ("layout/dialog_unsubscribe_success_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogUnsubscribeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unsubscribe_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAUTHORIZATIONPICTURE: {
        if ("layout/dialog_user_authorization_picture_0".equals(tag)) {
          return new com.renleto.hy.databinding.DialogUserAuthorizationPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_authorization_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARK: {
        if ("layout/fg_hy_home_dark_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARKNEW: {
        if ("layout/fg_hy_home_dark_new_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARKRECOMMENDBASE: {
        if ("layout/fg_hy_home_dark_recommend_base_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkRecommendBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_recommend_base is invalid. Received: " + tag);
      }
      // The _land layout has its own number (45), tag and binding class. It is matched only when
      // the view's tag names the _land layout, never as a fallback from recommend_base (44).
      case  LAYOUT_FGHYHOMEDARKRECOMMENDBASELAND: {
        if ("layout/fg_hy_home_dark_recommend_base_land_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkRecommendBaseLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_recommend_base_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARKRECOMMENDITEM: {
        if ("layout/fg_hy_home_dark_recommend_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_recommend_item is invalid. Received: " + tag);
      }
      // The 2 belongs to the layout name fg_hy_home_dark_recommend_item2, so its tag ends in
      // item2_0. The two recommend item layouts keep separate numbers, 46 and 47, and separate
      // binding classes.
      case  LAYOUT_FGHYHOMEDARKRECOMMENDITEM2: {
        if ("layout/fg_hy_home_dark_recommend_item2_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkRecommendItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_recommend_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARKRECOMMENDLANDITEM: {
        if ("layout/fg_hy_home_dark_recommend_land_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkRecommendLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_recommend_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYHOMEDARKSTATICITEM: {
        if ("layout/fg_hy_home_dark_static_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyHomeDarkStaticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_home_dark_static_item is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this switch. getDataBinder sends 51 and above to other
      // methods, so this switch needs no case for them.
      case  LAYOUT_FGHYMAIN: {
        if ("layout/fg_hy_main_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_main is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called directly with a number outside 1 to 50. Every value
    // from 1 to 50 has a case that returns or throws, and getDataBinder passes this method nothing
    // else.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same tag check and construction as group 0.
   * getDataBinder routes here when (n - 1) / 50 equals 1.
   */
  public final ViewDataBinding getDataBinderInGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of group 1; fg_hy_main, number 50, sits one below in group 0.
      case  LAYOUT_FGHYMINEDARK: {
        if ("layout/fg_hy_mine_dark_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyMineDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_mine_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYMUSEDARK: {
        if ("layout/fg_hy_muse_dark_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyMuseDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_muse_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYMUSEDARKGROUP: {
        if ("layout/fg_hy_muse_dark_group_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyMuseDarkGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_muse_dark_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FGHYMUSEDARKLIST: {
        if ("layout/fg_hy_muse_dark_list_0".equals(tag)) {
          return new com.renleto.hy.databinding.FgHyMuseDarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_hy_muse_dark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYPAY: {
        if ("layout/fragment_hy_pay_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentHyPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hy_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWECHAT: {
        if ("layout/fragment_login_wechat_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentLoginWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEDOUCOINS: {
        if ("layout/fragment_mine_dou_coins_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentMineDouCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_dou_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMODELTEMPLATELIST: {
        if ("layout/fragment_new_model_template_list_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentNewModelTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_model_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGE: {
        if ("layout/fragment_template_material_image_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateMaterialImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_material_image is invalid. Received: " + tag);
      }
      // The image, image_erase, video and video_erase material layouts take 60 to 63. Each one
      // accepts only its own tag, so an erase view cannot be bound through its base layout's case.
      case  LAYOUT_FRAGMENTTEMPLATEMATERIALIMAGEERASE: {
        if ("layout/fragment_template_material_image_erase_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateMaterialImageEraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_material_image_erase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEO: {
        if ("layout/fragment_template_material_video_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateMaterialVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_material_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEMATERIALVIDEOERASE: {
        if ("layout/fragment_template_material_video_erase_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateMaterialVideoEraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_material_video_erase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATESELECTIMAGE: {
        if ("layout/fragment_template_select_image_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATESELECTVIDEO: {
        if ("layout/fragment_template_select_video_0".equals(tag)) {
          return new com.renleto.hy.databinding.FragmentTemplateSelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_select_video is invalid. Received: " + tag);
      }
      // The frament_subscription_details (66) and frament_subscription_refund_details (67) layouts
      // match only these exact tag strings. activity_subscription_refund_details has its own
      // number, 28, in group 0 and a different tag.
      case  LAYOUT_FRAMENTSUBSCRIPTIONDETAILS: {
        if ("layout/frament_subscription_details_0".equals(tag)) {
          return new com.renleto.hy.databinding.FramentSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTSUBSCRIPTIONREFUNDDETAILS: {
        if ("layout/frament_subscription_refund_details_0".equals(tag)) {
          return new com.renleto.hy.databinding.FramentSubscriptionRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_subscription_refund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYACCOUNTMANAGER: {
        if ("layout/hy_activity_account_manager_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYFEEDBACK: {
        if ("layout/hy_activity_feedback_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYMESSAGENOTIFICATIONS: {
        if ("layout/hy_activity_message_notifications_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityMessageNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_message_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYPHONECODEVERIFY: {
        if ("layout/hy_activity_phone_code_verify_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityPhoneCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_phone_code_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYPORTRAYSGENERATE: {
        if ("layout/hy_activity_portrays_generate_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityPortraysGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_portrays_generate is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYRIGHTSEXCHANGE: {
        if ("layout/hy_activity_rights_exchange_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityRightsExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_rights_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYUNREGISTER: {
        if ("layout/hy_activity_unregister_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityUnregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_unregister is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYUNREGISTERCONFIRM: {
        if ("layout/hy_activity_unregister_confirm_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityUnregisterConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_unregister_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_HYACTIVITYUPLOADSUCAI: {
        if ("layout/hy_activity_upload_sucai_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyActivityUploadSucaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_activity_upload_sucai is invalid. Received: " + tag);
      }
      // Traced from the start: R.layout.hy_empty_foot looks up to 77, and (77 - 1) / 50 = 1 picks
      // this method. A view tagged "layout/hy_empty_foot_0" yields HyEmptyFootBindingImpl, and any
      // other tag throws.
      case  LAYOUT_HYEMPTYFOOT: {
        if ("layout/hy_empty_foot_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyEmptyFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_empty_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFGMAINMAGICADAPTERITEM: {
        if ("layout/hy_fg_main_magic_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMainMagicAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_main_magic_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFGMAINOPTIONSADAPTERITEM: {
        if ("layout/hy_fg_main_options_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMainOptionsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_main_options_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFGMAINPROTRAYSADAPTERITEM: {
        if ("layout/hy_fg_main_protrays_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMainProtraysAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_main_protrays_adapter_item is invalid. Received: " + tag);
      }
      // hy_fg_main_protrays_adapter_item_item (81) and hy_fg_main_protrays_adapter_item (80) are
      // separate layouts whose tags differ only by the extra _item. Because equals needs the whole
      // string, neither tag matches the other's case.
      case  LAYOUT_HYFGMAINPROTRAYSADAPTERITEMITEM: {
        if ("layout/hy_fg_main_protrays_adapter_item_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMainProtraysAdapterItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_main_protrays_adapter_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFGMUSE: {
        if ("layout/hy_fg_muse_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_muse is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFGMUSEITEM: {
        if ("layout/hy_fg_muse_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFgMuseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fg_muse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFRAGMENTMINE: {
        if ("layout/hy_fragment_mine_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_HYFUNCTIONADAPTERITEM: {
        if ("layout/hy_function_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyFunctionAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_function_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYHOMEHOTRECOMMENDADAPTERITEM: {
        if ("layout/hy_home_hot_recommend_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyHomeHotRecommendAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_home_hot_recommend_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYIDSUBFGADAPTER: {
        if ("layout/hy_id_sub_fg_adapter_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyIdSubFgAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_id_sub_fg_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HYIDSUBFRAGMENT: {
        if ("layout/hy_id_sub_fragment_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyIdSubFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_id_sub_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HYLOGINERRPOP: {
        if ("layout/hy_login_err_pop_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyLoginErrPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_login_err_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_HYLOGINPOP: {
        if ("layout/hy_login_pop_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyLoginPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_login_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMINEDOUCOINSADAPTERITEM: {
        if ("layout/hy_mine_dou_coins_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMineDouCoinsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_mine_dou_coins_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMINEMENUITEM: {
        if ("layout/hy_mine_menu_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMineMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_mine_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMINEWORKSADAPTERITEM: {
        if ("layout/hy_mine_works_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMineWorksAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_mine_works_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMUSEADAPTERITEM: {
        if ("layout/hy_muse_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMuseAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_muse_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMUSEGROUPADAPTERITEM: {
        if ("layout/hy_muse_group_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMuseGroupAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_muse_group_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMUSEGROUPTEMPADAPTERITEM: {
        if ("layout/hy_muse_group_temp_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMuseGroupTempAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_muse_group_temp_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYMUSELISTADAPTERITEM: {
        if ("layout/hy_muse_list_adapter_item_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyMuseListAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_muse_list_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HYPOPCLIENTSERVICE: {
        if ("layout/hy_pop_client_service_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyPopClientServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_pop_client_service is invalid. Received: " + tag);
      }
      case  LAYOUT_HYPOPHBSJH: {
        if ("layout/hy_pop_hbsjh_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyPopHbsjhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_pop_hbsjh is invalid. Received: " + tag);
      }
      // Number 100 is the last case of group 1; 101 goes to getDataBinderInGroup2.
      case  LAYOUT_HYPOPUNREGISTERCONFIRM: {
        if ("layout/hy_pop_unregister_confirm_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyPopUnregisterConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_pop_unregister_confirm is invalid. Received: " + tag);
      }
    }
    // As in group 0, only a direct call with a number outside 51 to 100 reaches this line.
    return null;
  }

  /**
   * Handles local numbers 101 to 112, the remainder after two full groups of 50. This switch can
   * take new cases up to 150 before a fourth group is needed.
   */
  public final ViewDataBinding getDataBinderInGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of group 2. Like every binding class in this file, it is written
      // fully qualified in com.renleto.hy.databinding, because none of those classes are imported.
      case  LAYOUT_HYSUCAIADAPTER: {
        if ("layout/hy_sucai_adapter_0".equals(tag)) {
          return new com.renleto.hy.databinding.HySucaiAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_sucai_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HYTEMPLATETHINGADAPTER: {
        if ("layout/hy_template_thing_adapter_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyTemplateThingAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_template_thing_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HYVIDEOGENERATELOADING: {
        if ("layout/hy_video_generate_loading_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyVideoGenerateLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_video_generate_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_HYVIDEOGENERATESUC: {
        if ("layout/hy_video_generate_suc_0".equals(tag)) {
          return new com.renleto.hy.databinding.HyVideoGenerateSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hy_video_generate_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMODELTEMPLATE: {
        if ("layout/item_new_model_template_0".equals(tag)) {
          return new com.renleto.hy.databinding.ItemNewModelTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_model_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHTSEXCHANGE: {
        if ("layout/item_rights_exchange_0".equals(tag)) {
          return new com.renleto.hy.databinding.ItemRightsExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rights_exchange is invalid. Received: " + tag);
      }
      // Layout names that themselves begin with layout_ still get the "layout/" prefix in the tag,
      // giving "layout/layout_splash_privacy_pop_0".
      case  LAYOUT_LAYOUTSPLASHPRIVACYPOP: {
        if ("layout/layout_splash_privacy_pop_0".equals(tag)) {
          return new com.renleto.hy.databinding.LayoutSplashPrivacyPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash_privacy_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATEBOTTOMBAR: {
        if ("layout/layout_template_bottom_bar_0".equals(tag)) {
          return new com.renleto.hy.databinding.LayoutTemplateBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATEPREVIEWOVERLAY: {
        if ("layout/layout_template_preview_overlay_0".equals(tag)) {
          return new com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_preview_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATETITLEBAR: {
        if ("layout/layout_template_title_bar_0".equals(tag)) {
          return new com.renleto.hy.databinding.LayoutTemplateTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCANCELCONFIRMPOP: {
        if ("layout/sub_cancel_confirm_pop_0".equals(tag)) {
          return new com.renleto.hy.databinding.SubCancelConfirmPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_cancel_confirm_pop is invalid. Received: " + tag);
      }
      // Number 112 is the highest in use. A layout numbered 113 would need a case in this switch,
      // as well as its constant, both table entries and its binding class.
      case  LAYOUT_SUBCANCELSUCPOP: {
        if ("layout/sub_cancel_suc_pop_0".equals(tag)) {
          return new com.renleto.hy.databinding.SubCancelSucPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_cancel_suc_pop is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with a number outside 101 to 112.
    return null;
  }

  /**
   * This variant takes several root views. For these layouts it never builds a binding. It returns
   * null for a null or empty array, for an unknown layout id, and for a known id once the first
   * view's tag is found to be present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for length 0 keeps views[0] below from throwing ArrayIndexOutOfBoundsException; a
    // null array is treated the same as an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown id again reads as 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though null would be
      // returned anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in reverse of the tag check. It returns the R.layout id whose expected tag equals the
   * given string, such as R.layout.fg_hy_main for "layout/fg_hy_main_0", and 0 for null or any
   * unknown string. Resource ids in the table are never 0, so a 0 result fed into
   * INTERNAL_LAYOUT_ID_LOOKUP also reads as 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is touched, so a null tag never triggers InnerLayoutIdLookup's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the nested class and fills all 112
    // entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. The conditional returns 0 instead of unboxing it, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered, as "_all". SparseArray.get
   * returns null for every other id, and this method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its single entry before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a new instance of the androidx base adapters mapper,
   * which is the one dependency this mapper declares. The capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names by id for convertBrIdToString. Java initialises this nested class on the
   * first use of sKeys, which is the first convertBrIdToString call, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other id is registered, so every other id reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each expected tag string to its R.layout id, and is filled on first use by getLayoutId.
   * Chaining the two tables recovers a local number from a tag: "layout/item_rights_exchange_0"
   * gives R.layout.item_rights_exchange, that gives 106, and (106 - 1) / 50 = 2 picks group 2. Its
   * keys must match, character for character, the strings the group methods compare.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 112 up to a table of 128. With the default load
     * factor of 0.75 the threshold is 96 entries, so the 97th put doubles the table to 256.
     * Lookups are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Covers the same 112 layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP. A key written
      // twice would silently replace the earlier mapping.
      sKeys.put("layout/activitiy_hy_index_function_0", R.layout.activitiy_hy_index_function);
      sKeys.put("layout/activity_ai_guide_0", R.layout.activity_ai_guide);
      sKeys.put("layout/activity_ai_guide_pay_0", R.layout.activity_ai_guide_pay);
      sKeys.put("layout/activity_hy_ai_loading_0", R.layout.activity_hy_ai_loading);
      sKeys.put("layout/activity_hy_dark_ai_loading_0", R.layout.activity_hy_dark_ai_loading);
      sKeys.put("layout/activity_hy_dark_splash_0", R.layout.activity_hy_dark_splash);
      sKeys.put("layout/activity_hy_index_0", R.layout.activity_hy_index);
      sKeys.put("layout/activity_hy_login_0", R.layout.activity_hy_login);
      sKeys.put("layout/activity_hy_splash_0", R.layout.activity_hy_splash);
      sKeys.put("layout/activity_hy_template_image_0", R.layout.activity_hy_template_image);
      sKeys.put("layout/activity_hy_template_image_item_0", R.layout.activity_hy_template_image_item);
      sKeys.put("layout/activity_hy_template_material_0", R.layout.activity_hy_template_material);
      sKeys.put("layout/activity_hy_template_preview_0", R.layout.activity_hy_template_preview);
      sKeys.put("layout/activity_hy_template_production_0", R.layout.activity_hy_template_production);
      sKeys.put("layout/activity_hy_template_select_0", R.layout.activity_hy_template_select);
      sKeys.put("layout/activity_hy_template_thing_0", R.layout.activity_hy_template_thing);
      sKeys.put("layout/activity_hy_template_thing_item_0", R.layout.activity_hy_template_thing_item);
      sKeys.put("layout/activity_hy_template_thing_single_0", R.layout.activity_hy_template_thing_single);
      sKeys.put("layout/activity_hy_template_thing_video_0", R.layout.activity_hy_template_thing_video);
      sKeys.put("layout/activity_hy_template_video_0", R.layout.activity_hy_template_video);
      sKeys.put("layout/activity_hy_template_video_fm_0", R.layout.activity_hy_template_video_fm);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_mine_dou_coins_0", R.layout.activity_mine_dou_coins);
      sKeys.put("layout/activity_mine_dou_coins_dialog_0", R.layout.activity_mine_dou_coins_dialog);
      sKeys.put("layout/activity_mine_dou_coins_dialog_item_0", R.layout.activity_mine_dou_coins_dialog_item);
      sKeys.put("layout/activity_mine_setting_0", R.layout.activity_mine_setting);
      sKeys.put("layout/activity_new_model_0", R.layout.activity_new_model);
      sKeys.put("layout/activity_subscription_refund_details_0", R.layout.activity_subscription_refund_details);
      sKeys.put("layout/activity_suning_pay_0", R.layout.activity_suning_pay);
      sKeys.put("layout/dialog_create_audio_0", R.layout.dialog_create_audio);
      sKeys.put("layout/dialog_create_audio_after_0", R.layout.dialog_create_audio_after);
      sKeys.put("layout/dialog_create_audio_before_0", R.layout.dialog_create_audio_before);
      sKeys.put("layout/dialog_create_audio_creating_0", R.layout.dialog_create_audio_creating);
      sKeys.put("layout/dialog_h5_pay_loading_0", R.layout.dialog_h5_pay_loading);
      sKeys.put("layout/dialog_popup_dou_coins_pay_item_0", R.layout.dialog_popup_dou_coins_pay_item);
      sKeys.put("layout/dialog_refund_submit_0", R.layout.dialog_refund_submit);
      sKeys.put("layout/dialog_select_music_bottom_0", R.layout.dialog_select_music_bottom);
      sKeys.put("layout/dialog_select_music_bottom_fragment_0", R.layout.dialog_select_music_bottom_fragment);
      sKeys.put("layout/dialog_select_music_bottom_item_0", R.layout.dialog_select_music_bottom_item);
      sKeys.put("layout/dialog_unsubscribe_success_0", R.layout.dialog_unsubscribe_success);
      sKeys.put("layout/dialog_user_authorization_picture_0", R.layout.dialog_user_authorization_picture);
      sKeys.put("layout/fg_hy_home_dark_0", R.layout.fg_hy_home_dark);
      sKeys.put("layout/fg_hy_home_dark_new_0", R.layout.fg_hy_home_dark_new);
      sKeys.put("layout/fg_hy_home_dark_recommend_base_0", R.layout.fg_hy_home_dark_recommend_base);
      sKeys.put("layout/fg_hy_home_dark_recommend_base_land_0", R.layout.fg_hy_home_dark_recommend_base_land);
      sKeys.put("layout/fg_hy_home_dark_recommend_item_0", R.layout.fg_hy_home_dark_recommend_item);
      // The tag carries the item2 name followed by _0, the same string the group 0 case for number
      // 47 compares.
      sKeys.put("layout/fg_hy_home_dark_recommend_item2_0", R.layout.fg_hy_home_dark_recommend_item2);
      sKeys.put("layout/fg_hy_home_dark_recommend_land_item_0", R.layout.fg_hy_home_dark_recommend_land_item);
      sKeys.put("layout/fg_hy_home_dark_static_item_0", R.layout.fg_hy_home_dark_static_item);
      sKeys.put("layout/fg_hy_main_0", R.layout.fg_hy_main);
      sKeys.put("layout/fg_hy_mine_dark_0", R.layout.fg_hy_mine_dark);
      sKeys.put("layout/fg_hy_muse_dark_0", R.layout.fg_hy_muse_dark);
      sKeys.put("layout/fg_hy_muse_dark_group_0", R.layout.fg_hy_muse_dark_group);
      sKeys.put("layout/fg_hy_muse_dark_list_0", R.layout.fg_hy_muse_dark_list);
      sKeys.put("layout/fragment_hy_pay_0", R.layout.fragment_hy_pay);
      sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_wechat_0", R.layout.fragment_login_wechat);
      sKeys.put("layout/fragment_mine_dou_coins_0", R.layout.fragment_mine_dou_coins);
      sKeys.put("layout/fragment_new_model_template_list_0", R.layout.fragment_new_model_template_list);
      sKeys.put("layout/fragment_template_material_image_0", R.layout.fragment_template_material_image);
      sKeys.put("layout/fragment_template_material_image_erase_0", R.layout.fragment_template_material_image_erase);
      sKeys.put("layout/fragment_template_material_video_0", R.layout.fragment_template_material_video);
      sKeys.put("layout/fragment_template_material_video_erase_0", R.layout.fragment_template_material_video_erase);
      sKeys.put("layout/fragment_template_select_image_0", R.layout.fragment_template_select_image);
      sKeys.put("layout/fragment_template_select_video_0", R.layout.fragment_template_select_video);
      sKeys.put("layout/frament_subscription_details_0", R.layout.frament_subscription_details);
      sKeys.put("layout/frament_subscription_refund_details_0", R.layout.frament_subscription_refund_details);
      sKeys.put("layout/hy_activity_account_manager_0", R.layout.hy_activity_account_manager);
      sKeys.put("layout/hy_activity_feedback_0", R.layout.hy_activity_feedback);
      sKeys.put("layout/hy_activity_message_notifications_0", R.layout.hy_activity_message_notifications);
      sKeys.put("layout/hy_activity_phone_code_verify_0", R.layout.hy_activity_phone_code_verify);
      sKeys.put("layout/hy_activity_portrays_generate_0", R.layout.hy_activity_portrays_generate);
      sKeys.put("layout/hy_activity_rights_exchange_0", R.layout.hy_activity_rights_exchange);
      sKeys.put("layout/hy_activity_unregister_0", R.layout.hy_activity_unregister);
      sKeys.put("layout/hy_activity_unregister_confirm_0", R.layout.hy_activity_unregister_confirm);
      sKeys.put("layout/hy_activity_upload_sucai_0", R.layout.hy_activity_upload_sucai);
      sKeys.put("layout/hy_empty_foot_0", R.layout.hy_empty_foot);
      sKeys.put("layout/hy_fg_main_magic_adapter_item_0", R.layout.hy_fg_main_magic_adapter_item);
      sKeys.put("layout/hy_fg_main_options_adapter_item_0", R.layout.hy_fg_main_options_adapter_item);
      sKeys.put("layout/hy_fg_main_protrays_adapter_item_0", R.layout.hy_fg_main_protrays_adapter_item);
      sKeys.put("layout/hy_fg_main_protrays_adapter_item_item_0", R.layout.hy_fg_main_protrays_adapter_item_item);
      sKeys.put("layout/hy_fg_muse_0", R.layout.hy_fg_muse);
      sKeys.put("layout/hy_fg_muse_item_0", R.layout.hy_fg_muse_item);
      sKeys.put("layout/hy_fragment_mine_0", R.layout.hy_fragment_mine);
      sKeys.put("layout/hy_function_adapter_item_0", R.layout.hy_function_adapter_item);
      sKeys.put("layout/hy_home_hot_recommend_adapter_item_0", R.layout.hy_home_hot_recommend_adapter_item);
      sKeys.put("layout/hy_id_sub_fg_adapter_0", R.layout.hy_id_sub_fg_adapter);
      sKeys.put("layout/hy_id_sub_fragment_0", R.layout.hy_id_sub_fragment);
      sKeys.put("layout/hy_login_err_pop_0", R.layout.hy_login_err_pop);
      sKeys.put("layout/hy_login_pop_0", R.layout.hy_login_pop);
      sKeys.put("layout/hy_mine_dou_coins_adapter_item_0", R.layout.hy_mine_dou_coins_adapter_item);
      sKeys.put("layout/hy_mine_menu_item_0", R.layout.hy_mine_menu_item);
      sKeys.put("layout/hy_mine_works_adapter_item_0", R.layout.hy_mine_works_adapter_item);
      sKeys.put("layout/hy_muse_adapter_item_0", R.layout.hy_muse_adapter_item);
      sKeys.put("layout/hy_muse_group_adapter_item_0", R.layout.hy_muse_group_adapter_item);
      sKeys.put("layout/hy_muse_group_temp_adapter_item_0", R.layout.hy_muse_group_temp_adapter_item);
      sKeys.put("layout/hy_muse_list_adapter_item_0", R.layout.hy_muse_list_adapter_item);
      sKeys.put("layout/hy_pop_client_service_0", R.layout.hy_pop_client_service);
      sKeys.put("layout/hy_pop_hbsjh_0", R.layout.hy_pop_hbsjh);
      sKeys.put("layout/hy_pop_unregister_confirm_0", R.layout.hy_pop_unregister_confirm);
      sKeys.put("layout/hy_sucai_adapter_0", R.layout.hy_sucai_adapter);
      sKeys.put("layout/hy_template_thing_adapter_0", R.layout.hy_template_thing_adapter);
      sKeys.put("layout/hy_video_generate_loading_0", R.layout.hy_video_generate_loading);
      sKeys.put("layout/hy_video_generate_suc_0", R.layout.hy_video_generate_suc);
      sKeys.put("layout/item_new_model_template_0", R.layout.item_new_model_template);
      sKeys.put("layout/item_rights_exchange_0", R.layout.item_rights_exchange);
      sKeys.put("layout/layout_splash_privacy_pop_0", R.layout.layout_splash_privacy_pop);
      sKeys.put("layout/layout_template_bottom_bar_0", R.layout.layout_template_bottom_bar);
      sKeys.put("layout/layout_template_preview_overlay_0", R.layout.layout_template_preview_overlay);
      sKeys.put("layout/layout_template_title_bar_0", R.layout.layout_template_title_bar);
      sKeys.put("layout/sub_cancel_confirm_pop_0", R.layout.sub_cancel_confirm_pop);
      // This is the last of the 112 entries. Keeping this count in step with
      // INTERNAL_LAYOUT_ID_LOOKUP makes both directions of lookup cover the same layouts.
      sKeys.put("layout/sub_cancel_suc_pop_0", R.layout.sub_cancel_suc_pop);
    }
  }
}
