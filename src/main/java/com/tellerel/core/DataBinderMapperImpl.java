/*
 * Maps layout resource ids to the binding classes made for them. LAYOUT_NAMES is filled once, when
 * the class loads, and pairs each layout id with its resource name. getDataBinder looks up that
 * name, checks that the view's tag is "layout/<name>_0", then builds the binding class picked by
 * the switch. getLayoutId runs the other way and turns a tag back into a layout id by scanning the
 * same table. A layout binds here only if it has both a table entry and a case in the switch.
 */
package com.tellerel.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.binding.*;

/**
 * The app's layout-to-binding map, as the data binding compiler generates it: every data-binding layout
 * (root tag "layout/name_0") and the binding class made for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; each value is the resource name from which the expected root tag is built.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  static {
    // Each entry here needs a matching case in getDataBinder's switch; an entry without one passes
    // the tag check and then falls to the default null.
    LAYOUT_NAMES.put(R.layout.activity_myassets, "activity_myassets");
    LAYOUT_NAMES.put(R.layout.activity_notice_settings, "activity_notice_settings");
    LAYOUT_NAMES.put(R.layout.activity_settings_v3, "activity_settings_v3");
    LAYOUT_NAMES.put(R.layout.activity_share, "activity_share");
    LAYOUT_NAMES.put(R.layout.activity_standard_settings, "activity_standard_settings");
    LAYOUT_NAMES.put(R.layout.dialog_desc, "dialog_desc");
    LAYOUT_NAMES.put(R.layout.dialog_exchange, "dialog_exchange");
    LAYOUT_NAMES.put(R.layout.dialog_getpoint, "dialog_getpoint");
    LAYOUT_NAMES.put(R.layout.dialog_toverify, "dialog_toverify");
    LAYOUT_NAMES.put(R.layout.frag_me_v3_2, "frag_me_v3_2");
    LAYOUT_NAMES.put(R.layout.frag_me_v3_top_detail, "frag_me_v3_top_detail");
    LAYOUT_NAMES.put(R.layout.fragment_deal_product_detail, "fragment_deal_product_detail");
    LAYOUT_NAMES.put(R.layout.fragment_video_play, "fragment_video_play");
    LAYOUT_NAMES.put(R.layout.item_coupon, "item_coupon");
    LAYOUT_NAMES.put(R.layout.item_coupon_item, "item_coupon_item");
    LAYOUT_NAMES.put(R.layout.item_deallist_top_item, "item_deallist_top_item");
    LAYOUT_NAMES.put(R.layout.item_game_border, "item_game_border");
    LAYOUT_NAMES.put(R.layout.item_game_discuss, "item_game_discuss");
    LAYOUT_NAMES.put(R.layout.item_game_soild, "item_game_soild");
    LAYOUT_NAMES.put(R.layout.item_game_yuyue, "item_game_yuyue");
    LAYOUT_NAMES.put(R.layout.item_gift, "item_gift");
    LAYOUT_NAMES.put(R.layout.item_gift_detail, "item_gift_detail");
    LAYOUT_NAMES.put(R.layout.item_groupchat, "item_groupchat");
    LAYOUT_NAMES.put(R.layout.item_home_find, "item_home_find");
    LAYOUT_NAMES.put(R.layout.item_images, "item_images");
    LAYOUT_NAMES.put(R.layout.item_mycoupon, "item_mycoupon");
    LAYOUT_NAMES.put(R.layout.item_mydiscuss, "item_mydiscuss");
    LAYOUT_NAMES.put(R.layout.item_mygift, "item_mygift");
    LAYOUT_NAMES.put(R.layout.item_myorder, "item_myorder");
    LAYOUT_NAMES.put(R.layout.item_notice, "item_notice");
    LAYOUT_NAMES.put(R.layout.item_pointsmall, "item_pointsmall");
    LAYOUT_NAMES.put(R.layout.item_safety, "item_safety");
    LAYOUT_NAMES.put(R.layout.item_server_v3, "item_server_v3");
    LAYOUT_NAMES.put(R.layout.item_settings_switch, "item_settings_switch");
    LAYOUT_NAMES.put(R.layout.item_settings_text, "item_settings_text");
    LAYOUT_NAMES.put(R.layout.item_settings_v3, "item_settings_v3");
    LAYOUT_NAMES.put(R.layout.item_share_code, "item_share_code");
    LAYOUT_NAMES.put(R.layout.item_small_account_item1, "item_small_account_item1");
    LAYOUT_NAMES.put(R.layout.item_small_account_item2, "item_small_account_item2");
    LAYOUT_NAMES.put(R.layout.item_video_attention, "item_video_attention");
    LAYOUT_NAMES.put(R.layout.item_video_discuss, "item_video_discuss");
    LAYOUT_NAMES.put(R.layout.simple_list_item_4, "simple_list_item_4");
  }

  /**
   * Returns null for a layout this table does not list, throws for a missing or wrong tag, and
   * otherwise returns a new binding for the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null name means the id is not one of this module's binding layouts, so another mapper may
    // handle it.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // The layout's root carries the tag, so a view from another layout, or one with no tag, fails
    // here instead of binding the wrong views.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The match is exact: for item_gift only "layout/item_gift_0" passes, and "layout/item_gift_1"
    // or "item_gift" throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Some binding class names differ from their layout names, e.g. item_coupon_item builds
    // CouponItemBindingImpl and frag_me_v3_2 builds FragMeV3BindingImpl.
    switch (layoutId) {
      case R.layout.activity_myassets:
        return new ActivityMyassetsBindingImpl(component, view);
      case R.layout.activity_notice_settings:
        return new ActivityNoticeSettingsBindingImpl(component, view);
      case R.layout.activity_settings_v3:
        return new ActivitySettingsV3BindingImpl(component, view);
      case R.layout.activity_share:
        return new ActivityShareBindingImpl(component, view);
      case R.layout.activity_standard_settings:
        return new ActivityStandardSettingsBindingImpl(component, view);
      case R.layout.dialog_desc:
        return new DialogDescBindingImpl(component, view);
      case R.layout.dialog_exchange:
        return new DialogExchangeBindingImpl(component, view);
      case R.layout.dialog_getpoint:
        return new DialogGetpointBindingImpl(component, view);
      case R.layout.dialog_toverify:
        return new DialogToVerifyBindingImpl(component, view);
      case R.layout.frag_me_v3_2:
        return new FragMeV3BindingImpl(component, view);
      case R.layout.frag_me_v3_top_detail:
        return new FragMeV3TopDetailBindingImpl(component, view);
      case R.layout.fragment_deal_product_detail:
        return new DealProductDetailBindingImpl(component, view);
      case R.layout.fragment_video_play:
        return new FragmentVideoPlayBindingImpl(component, view);
      case R.layout.item_coupon:
        return new ItemCouponBindingImpl(component, view);
      case R.layout.item_coupon_item:
        return new CouponItemBindingImpl(component, view);
      case R.layout.item_deallist_top_item:
        return new ItemDeallistTopItemBindingImpl(component, view);
      case R.layout.item_game_border:
        return new ItemGameBorderBindingImpl(component, view);
      case R.layout.item_game_discuss:
        return new ItemGameDiscussBindingImpl(component, view);
      case R.layout.item_game_soild:
        return new ItemGameSoildBindingImpl(component, view);
      case R.layout.item_game_yuyue:
        return new ItemGameYuyueBindingImpl(component, view);
      case R.layout.item_gift:
        return new ItemGiftBindingImpl(component, view);
      case R.layout.item_gift_detail:
        return new ItemGiftDetailBindingImpl(component, view);
      case R.layout.item_groupchat:
        return new ItemGroupchatBindingImpl(component, view);
      case R.layout.item_home_find:
        return new ItemHomeFindBindingImpl(component, view);
      case R.layout.item_images:
        return new ItemImagesBindingImpl(component, view);
      case R.layout.item_mycoupon:
        return new MyCouponItemBindingImpl(component, view);
      case R.layout.item_mydiscuss:
        return new ItemMydiscussBindingImpl(component, view);
      case R.layout.item_mygift:
        return new ItemMygiftBindingImpl(component, view);
      case R.layout.item_myorder:
        return new MyOrderItemBindingImpl(component, view);
      case R.layout.item_notice:
        return new ItemNoticeBindingImpl(component, view);
      case R.layout.item_pointsmall:
        return new PointSmallItemBindingImpl(component, view);
      case R.layout.item_safety:
        return new SafetyItemBindingImpl(component, view);
      case R.layout.item_server_v3:
        return new ItemServerV3BindingImpl(component, view);
      case R.layout.item_settings_switch:
        return new ItemSettingsSwitchBindingImpl(component, view);
      case R.layout.item_settings_text:
        return new SettingsTextBindingImpl(component, view);
      case R.layout.item_settings_v3:
        return new SettingsV3BindingImpl(component, view);
      case R.layout.item_share_code:
        return new ItemShareCodeBindingImpl(component, view);
      case R.layout.item_small_account_item1:
        return new ItemSmallAccountItem1BindingImpl(component, view);
      case R.layout.item_small_account_item2:
        return new ItemSmallAccountItem2BindingImpl(component, view);
      case R.layout.item_video_attention:
        return new VideoAttentionItemBindingImpl(component, view);
      case R.layout.item_video_discuss:
        return new VideoDiscussItemBindingImpl(component, view);
      case R.layout.simple_list_item_4:
        return new SimpleListItem4BindingImpl(component, view);
      // Every layout in the table has a case above, so only an id added to the table without a
      // case reaches this line.
      default:
        return null;
    }
  }

  /**
   * Returns the layout whose tag equals the given one, or 0 when none does; a null tag matches
   * nothing and also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This is a linear scan that builds each candidate tag as it goes; for example
    // "layout/dialog_desc_0" stops at the dialog_desc entry and returns R.layout.dialog_desc.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    return 0;
  }
}
