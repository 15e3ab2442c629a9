/*
 * Maps this app's layout resource ids to their binding classes so the data binding library can
 * bind an inflated layout. The SparseIntArray turns a resource id into a local index from 1 to 45.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId does the reverse,
 * from tag string to resource id, and convertBrIdToString names the bindable property ids.
 * collectDependencies supplies the two library mappers used alongside this one, and all state is
 * static tables filled once during class initialisation and only read afterwards.
 */
package com.renvalio.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.databinding.ActivityAboutBindingImpl;
import com.renvalio.game.databinding.ActivityBankChooseBindingImpl;
import com.renvalio.game.databinding.ActivityBindAlipayBindingImpl;
import com.renvalio.game.databinding.ActivityBindBankCardBindingImpl;
import com.renvalio.game.databinding.ActivityFeedbackBindingImpl;
import com.renvalio.game.databinding.ActivityForgetPwdBindingImpl;
import com.renvalio.game.databinding.ActivityGameDetailBindingImpl;
import com.renvalio.game.databinding.ActivityGuideBindingImpl;
import com.renvalio.game.databinding.ActivityJoinOrgBindingImpl;
import com.renvalio.game.databinding.ActivityLoginBindingImpl;
import com.renvalio.game.databinding.ActivityMessageBindingImpl;
import com.renvalio.game.databinding.ActivityMyCapitalBindingImpl;
import com.renvalio.game.databinding.ActivityMyTaskBindingImpl;
import com.renvalio.game.databinding.ActivityRegisterBindingImpl;
import com.renvalio.game.databinding.ActivitySettingBindingImpl;
import com.renvalio.game.databinding.ActivitySplashBindingImpl;
import com.renvalio.game.databinding.ActivityTakeMoneyBindingImpl;
import com.renvalio.game.databinding.ActivityTaskDetailBindingImpl;
import com.renvalio.game.databinding.ActivityTaskProgressBindingImpl;
import com.renvalio.game.databinding.ActivityWithdrawBindingImpl;
import com.renvalio.game.databinding.DialogPrivacyAgreementBindingImpl;
import com.renvalio.game.databinding.FragmentDiscover1BindingImpl;
import com.renvalio.game.databinding.FragmentHallBindingImpl;
import com.renvalio.game.databinding.FragmentMyBindingImpl;
import com.renvalio.game.databinding.FragmentNewsBindingImpl;
import com.renvalio.game.databinding.FragmentTaskBindingImpl;
import com.renvalio.game.databinding.HeaderTaskDetailBindingImpl;
import com.renvalio.game.databinding.ItemBankChooseBindingImpl;
import com.renvalio.game.databinding.ItemCapitalBindingImpl;
import com.renvalio.game.databinding.ItemDiscover1000BindingImpl;
import com.renvalio.game.databinding.ItemDiscover1000RvBindingImpl;
import com.renvalio.game.databinding.ItemDiscover3000BindingImpl;
import com.renvalio.game.databinding.ItemFeedbackBindingImpl;
import com.renvalio.game.databinding.ItemGameDetailPicBindingImpl;
import com.renvalio.game.databinding.ItemGuideBindingImpl;
import com.renvalio.game.databinding.ItemItemNews1BindingImpl;
import com.renvalio.game.databinding.ItemItemNews2BindingImpl;
import com.renvalio.game.databinding.ItemMessageBindingImpl;
import com.renvalio.game.databinding.ItemMyTaskBindingImpl;
import com.renvalio.game.databinding.ItemPagerHallBindingImpl;
import com.renvalio.game.databinding.ItemRvHallBindingImpl;
import com.renvalio.game.databinding.ItemTaskProgressBindingImpl;
import com.renvalio.game.databinding.ItemTaskStepBindingImpl;
import com.renvalio.game.databinding.TestItem1BindingImpl;
import com.renvalio.game.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state and every method reads the static tables, so any number of
 * instances behave the same. Adding a layout means changing four places together: a new constant,
 * a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a put in
 * InnerLayoutIdLookup. If one is missed, a lookup in one direction succeeds while the other fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 45 in the same order as the imports and the lookup table.
   * They must stay unique and strictly positive, because getDataBinder treats 0, the
   * SparseIntArray default for a missing key, as "layout not handled here". A constant of 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBANKCHOOSE = 2;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 3;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 6;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGUIDE = 8;

  private static final int LAYOUT_ACTIVITYJOINORG = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYMYCAPITAL = 12;

  private static final int LAYOUT_ACTIVITYMYTASK = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTAKEMONEY = 17;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 18;

  private static final int LAYOUT_ACTIVITYTASKPROGRESS = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 20;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 21;

  private static final int LAYOUT_FRAGMENTDISCOVER1 = 22;

  private static final int LAYOUT_FRAGMENTHALL = 23;

  private static final int LAYOUT_FRAGMENTMY = 24;

  private static final int LAYOUT_FRAGMENTNEWS = 25;

  private static final int LAYOUT_FRAGMENTTASK = 26;

  private static final int LAYOUT_HEADERTASKDETAIL = 27;

  private static final int LAYOUT_ITEMBANKCHOOSE = 28;

  private static final int LAYOUT_ITEMCAPITAL = 29;

  private static final int LAYOUT_ITEMDISCOVER1000 = 30;

  /**
   * Index 31 belongs to a different layout from index 30, even though the names share the prefix
   * item_discover_1000. Each index has its own tag string in the switch.
   */
  private static final int LAYOUT_ITEMDISCOVER1000RV = 31;

  private static final int LAYOUT_ITEMDISCOVER3000 = 32;

  private static final int LAYOUT_ITEMFEEDBACK = 33;

  private static final int LAYOUT_ITEMGAMEDETAILPIC = 34;

  private static final int LAYOUT_ITEMGUIDE = 35;

  private static final int LAYOUT_ITEMITEMNEWS1 = 36;

  private static final int LAYOUT_ITEMITEMNEWS2 = 37;

  private static final int LAYOUT_ITEMMESSAGE = 38;

  private static final int LAYOUT_ITEMMYTASK = 39;

  private static final int LAYOUT_ITEMPAGERHALL = 40;

  private static final int LAYOUT_ITEMRVHALL = 41;

  private static final int LAYOUT_ITEMTASKPROGRESS = 42;

  private static final int LAYOUT_ITEMTASKSTEP = 43;

  private static final int LAYOUT_TESTITEM1 = 44;

  /**
   * The highest index, 45, equals the initial capacity given to both lookup tables. The capacity
   * is only a sizing hint, so the tables still work if they grow past it, but the counts are meant
   * to agree.
   */
  private static final int LAYOUT_VIEWEMPTY = 45;

  /**
   * Keyed by R.layout resource id, valued by the local index above. A SparseIntArray avoids boxing
   * the int keys and returns 0 from get for an unknown id, which is the sentinel getDataBinder
   * tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Filled once during class initialisation, before any method can read it, and never changed
    // afterwards, so every reader sees the finished table. Each resource id appears once; a second
    // put for the same id would overwrite the earlier index. For example, R.layout.activity_about
    // maps to 1 and R.layout.view_empty maps to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_bank_choose, LAYOUT_ACTIVITYBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_join_org, LAYOUT_ACTIVITYJOINORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_my_capital, LAYOUT_ACTIVITYMYCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_take_money, LAYOUT_ACTIVITYTAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_task_progress, LAYOUT_ACTIVITYTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.fragment_discover_1, LAYOUT_FRAGMENTDISCOVER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.fragment_hall, LAYOUT_FRAGMENTHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.header_task_detail, LAYOUT_HEADERTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_bank_choose, LAYOUT_ITEMBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_capital, LAYOUT_ITEMCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_discover_1000, LAYOUT_ITEMDISCOVER1000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_discover_1000_rv, LAYOUT_ITEMDISCOVER1000RV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_discover_3000, LAYOUT_ITEMDISCOVER3000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_game_detail_pic, LAYOUT_ITEMGAMEDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_item_news_1, LAYOUT_ITEMITEMNEWS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_item_news_2, LAYOUT_ITEMITEMNEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_my_task, LAYOUT_ITEMMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_pager_hall, LAYOUT_ITEMPAGERHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_rv_hall, LAYOUT_ITEMRVHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_task_progress, LAYOUT_ITEMTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.item_task_step, LAYOUT_ITEMTASKSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.test_item_1, LAYOUT_TESTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvalio.game.R.layout.view_empty, LAYOUT_VIEWEMPTY);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's 45 layouts. The steps are: resource id to local index through
   * INTERNAL_LAYOUT_ID_LOOKUP, reject an untagged root, then let the switch pick the case whose
   * tag literal must match exactly before the binding constructor runs. The component argument is
   * passed unchanged into that constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the static table yields 0 here, for example an id of a layout
    // from another module, and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views of other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null. The failure then
      // shows up here rather than as a missing binding further on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its literal, so a tag that is not a String simply fails the
      // comparison and reaches that case's throw. Every case either returns a new binding or
      // throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Worked case: layoutId R.layout.activity_about gives index 1 and this case runs. A root
          // tagged "layout/activity_about_0" yields a new ActivityAboutBindingImpl, while a root
          // tagged "layout/activity_login_0" throws with that tag in the message. A fresh binding
          // object is built on every call; nothing is cached.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message echoes the received tag, so a mismatch between the requested layout id and
          // the view actually passed in can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCHOOSE: {
          if ("layout/activity_bank_choose_0".equals(tag)) {
            return new ActivityBankChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bank_card_0".equals(tag)) {
            return new ActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINORG: {
          if ("layout/activity_join_org_0".equals(tag)) {
            return new ActivityJoinOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAPITAL: {
          if ("layout/activity_my_capital_0".equals(tag)) {
            return new ActivityMyCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_capital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTASK: {
          if ("layout/activity_my_task_0".equals(tag)) {
            return new ActivityMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEMONEY: {
          if ("layout/activity_take_money_0".equals(tag)) {
            return new ActivityTakeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKPROGRESS: {
          if ("layout/activity_task_progress_0".equals(tag)) {
            return new ActivityTaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER1: {
          if ("layout/fragment_discover_1_0".equals(tag)) {
            return new FragmentDiscover1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHALL: {
          if ("layout/fragment_hall_0".equals(tag)) {
            return new FragmentHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTASKDETAIL: {
          if ("layout/header_task_detail_0".equals(tag)) {
            return new HeaderTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCHOOSE: {
          if ("layout/item_bank_choose_0".equals(tag)) {
            return new ItemBankChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPITAL: {
          if ("layout/item_capital_0".equals(tag)) {
            return new ItemCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_capital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVER1000: {
          if ("layout/item_discover_1000_0".equals(tag)) {
            return new ItemDiscover1000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_1000 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVER1000RV: {
          // Matching is exact, not by prefix. "layout/item_discover_1000_rv_0" does not equal
          // "layout/item_discover_1000_0", so the two similarly named layouts at indices 30 and 31
          // cannot be mistaken for each other.
          if ("layout/item_discover_1000_rv_0".equals(tag)) {
            return new ItemDiscover1000RvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_1000_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVER3000: {
          if ("layout/item_discover_3000_0".equals(tag)) {
            return new ItemDiscover3000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_3000 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILPIC: {
          if ("layout/item_game_detail_pic_0".equals(tag)) {
            return new ItemGameDetailPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMNEWS1: {
          if ("layout/item_item_news_1_0".equals(tag)) {
            return new ItemItemNews1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_news_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMNEWS2: {
          if ("layout/item_item_news_2_0".equals(tag)) {
            return new ItemItemNews2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_news_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTASK: {
          if ("layout/item_my_task_0".equals(tag)) {
            return new ItemMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERHALL: {
          if ("layout/item_pager_hall_0".equals(tag)) {
            return new ItemPagerHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVHALL: {
          if ("layout/item_rv_hall_0".equals(tag)) {
            return new ItemRvHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPROGRESS: {
          if ("layout/item_task_progress_0".equals(tag)) {
            return new ItemTaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSTEP: {
          if ("layout/item_task_step_0".equals(tag)) {
            return new ItemTaskStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_step is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTITEM1: {
          if ("layout/test_item_1_0".equals(tag)) {
            return new TestItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          // This is the last index, 45. The static table only yields values from 1 to 45 or 0, so
          // every positive index has a case in this switch.
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // index returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. None of the 45 layouts here has a case in
   * this form, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing with an out-of-bounds index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout whose first root is untagged throws
      // the same RuntimeException as the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layout ids and for known ones whose first root carried a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into the R.layout id it
   * names, with 0 meaning "not one of ours".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the map, the same result as for any tag that is not a
    // key there.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/item_guide_0" finds R.layout.item_guide. A tag without the "_0" suffix,
    // such as "layout/item_guide", is a different key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a key was found. Unboxing a null Integer directly would throw
    // NullPointerException, which the ternary avoids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name from InnerBrLookup. Ids outside 0 to 9 give null,
   * because SparseArray.get returns null for a missing key and no default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 5 gives "itemData" and 0 gives "_all", while 10 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for binding data that this class does not handle itself. A new list holding
   * new mapper instances is built on each call, and the initial capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list keeps insertion order: the base adapters mapper comes first, then the mapper from
    // the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id-to-name table, read only by convertBrIdToString. As a nested class it is
   * initialised on the first access to sKeys, not when the outer class loads, so the table costs
   * nothing until a name is requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids are dense from 0 to 9 and ordered by name. "viewModel" at 8 and "viewmodel" at 9
      // differ only in case; they are distinct properties with distinct ids, and a lookup must use
      // the exact id.
      sKeys.put(0, "_all");
      sKeys.put(1, "gamedetail");
      sKeys.put(2, "handlers");
      sKeys.put(3, "headtest111");
      sKeys.put(4, "imaUrl");
      sKeys.put(5, "itemData");
      sKeys.put(6, "news");
      sKeys.put(7, "order");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Tag-string-to-layout-id table, read only by getLayoutId and also initialised on first use. Its
   * 45 keys are the same tag literals tested in getDataBinder's switch, so a tag accepted there
   * resolves here to the same id that selected the case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/", then the layout name, then "_0". If a key drifts from its switch
      // literal, getLayoutId returns 0 for a view that getDataBinder accepts. A repeated put for
      // the same key would silently replace the earlier id.
      sKeys.put("layout/activity_about_0", com.renvalio.game.R.layout.activity_about);
      sKeys.put("layout/activity_bank_choose_0", com.renvalio.game.R.layout.activity_bank_choose);
      sKeys.put("layout/activity_bind_alipay_0", com.renvalio.game.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_bank_card_0", com.renvalio.game.R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_feedback_0", com.renvalio.game.R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", com.renvalio.game.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_game_detail_0", com.renvalio.game.R.layout.activity_game_detail);
      sKeys.put("layout/activity_guide_0", com.renvalio.game.R.layout.activity_guide);
      sKeys.put("layout/activity_join_org_0", com.renvalio.game.R.layout.activity_join_org);
      sKeys.put("layout/activity_login_0", com.renvalio.game.R.layout.activity_login);
      sKeys.put("layout/activity_message_0", com.renvalio.game.R.layout.activity_message);
      sKeys.put("layout/activity_my_capital_0", com.renvalio.game.R.layout.activity_my_capital);
      sKeys.put("layout/activity_my_task_0", com.renvalio.game.R.layout.activity_my_task);
      sKeys.put("layout/activity_register_0", com.renvalio.game.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.renvalio.game.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.renvalio.game.R.layout.activity_splash);
      sKeys.put("layout/activity_take_money_0", com.renvalio.game.R.layout.activity_take_money);
      sKeys.put("layout/activity_task_detail_0", com.renvalio.game.R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_progress_0", com.renvalio.game.R.layout.activity_task_progress);
      sKeys.put("layout/activity_withdraw_0", com.renvalio.game.R.layout.activity_withdraw);
      sKeys.put("layout/dialog_privacy_agreement_0", com.renvalio.game.R.layout.dialog_privacy_agreement);
      sKeys.put("layout/fragment_discover_1_0", com.renvalio.game.R.layout.fragment_discover_1);
      sKeys.put("layout/fragment_hall_0", com.renvalio.game.R.layout.fragment_hall);
      sKeys.put("layout/fragment_my_0", com.renvalio.game.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.renvalio.game.R.layout.fragment_news);
      sKeys.put("layout/fragment_task_0", com.renvalio.game.R.layout.fragment_task);
      sKeys.put("layout/header_task_detail_0", com.renvalio.game.R.layout.header_task_detail);
      sKeys.put("layout/item_bank_choose_0", com.renvalio.game.R.layout.item_bank_choose);
      sKeys.put("layout/item_capital_0", com.renvalio.game.R.layout.item_capital);
      sKeys.put("layout/item_discover_1000_0", com.renvalio.game.R.layout.item_discover_1000);
      sKeys.put("layout/item_discover_1000_rv_0", com.renvalio.game.R.layout.item_discover_1000_rv);
      sKeys.put("layout/item_discover_3000_0", com.renvalio.game.R.layout.item_discover_3000);
      sKeys.put("layout/item_feedback_0", com.renvalio.game.R.layout.item_feedback);
      sKeys.put("layout/item_game_detail_pic_0", com.renvalio.game.R.layout.item_game_detail_pic);
      sKeys.put("layout/item_guide_0", com.renvalio.game.R.layout.item_guide);
      sKeys.put("layout/item_item_news_1_0", com.renvalio.game.R.layout.item_item_news_1);
      sKeys.put("layout/item_item_news_2_0", com.renvalio.game.R.layout.item_item_news_2);
      sKeys.put("layout/item_message_0", com.renvalio.game.R.layout.item_message);
      sKeys.put("layout/item_my_task_0", com.renvalio.game.R.layout.item_my_task);
      sKeys.put("layout/item_pager_hall_0", com.renvalio.game.R.layout.item_pager_hall);
      sKeys.put("layout/item_rv_hall_0", com.renvalio.game.R.layout.item_rv_hall);
      sKeys.put("layout/item_task_progress_0", com.renvalio.game.R.layout.item_task_progress);
      sKeys.put("layout/item_task_step_0", com.renvalio.game.R.layout.item_task_step);
      sKeys.put("layout/test_item_1_0", com.renvalio.game.R.layout.test_item_1);
      sKeys.put("layout/view_empty_0", com.renvalio.game.R.layout.view_empty);
    }
  }
}
