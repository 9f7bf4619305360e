/*
 * Builds the platform menu and routes its taps to the business, customer and office screens. It
 * makes three group titles and, for each group, one PlatformChildModel whose numbered icon and
 * text slots are the tiles, then gives them to PlatformTreeAdapter on the bound ExpandableListView
 * and expands every group. When a tile is tapped, the adapter reports a (parentPosition,
 * childPosition) pair. The listener reads the static BaseConstants.mLoginBean at that moment and
 * either opens the matching screen, opens a picker dialog, or shows a no-permission toast.
 * mPlatformTreeView must be bound before initView runs, because the menu is built on it directly.
 */
package com.raltevex.work.ui.fragment;

import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.model.PlatformChildModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.PlatformTreeAdapter;
import com.raltevex.work.ui.business.bp.BPManagerActivity;
import com.raltevex.work.ui.business.inventory.InventoryManagerActivity;
import com.raltevex.work.ui.business.procurement.ProcurementManagerActivity;
import com.raltevex.work.ui.business.redemption.RedemptionManagerActivity;
import com.raltevex.work.ui.business.sales.SalesManagerActivity;
import com.raltevex.work.ui.customer.clues.CluesActivity;
import com.raltevex.work.ui.customer.contact.ContactsActivity;
import com.raltevex.work.ui.customer.contract.ContractActivity;
import com.raltevex.work.ui.customer.customer.CustomerListActivity;
import com.raltevex.work.ui.customer.dayup.DayUpActivity;
import com.raltevex.work.ui.customer.product.ProductListActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableActivity;
import com.raltevex.work.ui.office.administrative.car.CarActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationActivity;
import com.raltevex.work.ui.office.administrative.sign.SignActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAddActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAllActivity;
import com.raltevex.work.ui.office.administrative.sign.SignColdActivity;
import com.raltevex.work.ui.office.administrative.sign.SignOtherActivity;
import com.raltevex.work.ui.office.administrative.sign.SignTransferActivity;
import com.raltevex.work.ui.office.financial.cost.CostActivity;
import com.raltevex.work.ui.office.financial.payment.PayMentActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentCodeActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentFreightReverseActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentRefundActivity;
import com.raltevex.work.ui.office.financial.rebates.RebatesActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeActivity;
import com.raltevex.work.ui.office.personnel.card.CardActivity;
import com.raltevex.work.ui.office.personnel.departure.DepartureActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveActivity;
import com.raltevex.work.ui.office.personnel.muddleheaded.MuddleheadedActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeActivity;
import com.raltevex.work.ui.office.personnel.positive.PositiveActivity;
import com.raltevex.work.ui.office.personnel.recruitment.RecruitmentActivity;
import com.raltevex.work.ui.office.personnel.trip.TripActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台页面
 */
public class PlatformFragment extends BaseFragment {
	/**
	 * Set by PlatformFragment_ViewBinding from the fragment's layout and reset to null by unbind,
	 * so it is only valid between those two points.
	 */
	@BindView(R.id.mPlatformTreeView)
	ExpandableListView mPlatformTreeView;

	/**
	 * Builds the whole menu in one pass; no data is loaded later, so the tiles and their
	 * permission rules are fixed once this returns.
	 */
	@Override
	public void initView() {
		initTreeListView();
	}

	/**
	 * 列表堆积
	 */
	private void initTreeListView() {
		// The adapter and the picker dialogs need the host Activity as their context; if the
		// fragment is detached, this returns before an adapter is set, and the list stays empty.
		if (getActivity() == null) {
			return;
		}
		// The order of these titles gives the parentPosition values 0, 1 and 2 that the click
		// switch uses, and it must match the order of childList below.
		List<String> parentTitleList = new ArrayList<>();
		parentTitleList.add("业务管理系统");
		parentTitleList.add("客户管理系统");
		parentTitleList.add("办公管理系统");

		// Holds one inner list per group, and each inner list has a single model. Slot N of that
		// model (eventIconN/eventTextN) is the tile the listener receives as childPosition N, as
		// the case comments show, e.g. eventText3 "库存管理" matches case 3 of group 0.
		List<List<PlatformChildModel>> childList = new ArrayList<>();
		List<PlatformChildModel> businessChildList = new ArrayList<>();
		// The business model fills slots 0 to 4 only; the "\n" in title0 breaks the side label
		// over two lines.
		PlatformChildModel model1 = new PlatformChildModel();
		model1.title0 = "业务\n管理";
		model1.eventIcon0 = R.drawable.img_child_0_0;
		model1.eventText0 = "采购管理";
		model1.eventIcon1 = R.drawable.img_child_0_1;
		model1.eventText1 = "销售管理";
		model1.eventIcon2 = R.drawable.img_child_0_2;
		model1.eventText2 = "赎单管理";
		model1.eventIcon3 = R.drawable.img_child_0_3;
		model1.eventText3 = "库存管理";
		model1.eventIcon4 = R.drawable.img_child_0_4;
		model1.eventText4 = "报盘管理";
		businessChildList.add(model1);


		// The customer model fills slots 0 to 6, and every slot is later gated by the same
		// crmAuthority flag.
		List<PlatformChildModel> customerChildList = new ArrayList<>();
		PlatformChildModel model2 = new PlatformChildModel();
		model2.title0 = "客户\n管理";
		model2.eventIcon0 = R.drawable.img_child_1_0;
		model2.eventText0 = "线索";
		model2.eventIcon1 = R.drawable.img_child_1_1;
		model2.eventText1 = "客户";
		model2.eventIcon2 = R.drawable.img_child_1_2;
		model2.eventText2 = "联系人";
		model2.eventIcon3 = R.drawable.img_child_1_3;
		model2.eventText3 = "合同";
		model2.eventIcon4 = R.drawable.img_child_1_4;
		model2.eventText4 = "回款";
		model2.eventIcon5 = R.drawable.img_child_1_5;
		model2.eventText5 = "产品";
		model2.eventIcon6 = R.drawable.img_child_1_6;
		model2.eventText6 = "日报";
		customerChildList.add(model2);


		// The office model sets three titles (title0 to title2) and slots 0 to 19, the most of the
		// three groups; the switch for group 2 has a case for each of these 20 slots.
		List<PlatformChildModel> officeChildList = new ArrayList<>();
		PlatformChildModel model3 = new PlatformChildModel();
		model3.title0 = "行政\n审批";
		model3.title1 = "人事\n审批";
		model3.title2 = "财务\n审批";
		model3.eventIcon0 = R.drawable.img_child_2_0;
		model3.eventText0 = "用章";
		model3.eventIcon1 = R.drawable.img_child_2_1;
		model3.eventText1 = "签呈";
		model3.eventIcon2 = R.drawable.img_child_2_2;
		model3.eventText2 = "资质申请";
		model3.eventIcon3 = R.drawable.img_child_2_3;
		model3.eventText3 = "申购申请";
		model3.eventIcon4 = R.drawable.img_child_2_4;
		model3.eventText4 = "物品领用";
		model3.eventIcon5 = R.drawable.img_child_2_5;
		model3.eventText5 = "用车申请";
		model3.eventIcon6 = R.drawable.img_child_2_6;
		model3.eventText6 = "会议室预定";
		model3.eventIcon7 = R.drawable.img_child_2_7;
		model3.eventText7 = "酒店预订";
		model3.eventIcon8 = R.drawable.img_child_2_8;
		model3.eventText8 = "请假";
		model3.eventIcon9 = R.drawable.img_child_2_9;
		model3.eventText9 = "加班";
		model3.eventIcon10 = R.drawable.img_child_2_10;
		model3.eventText10 = "出差";
		model3.eventIcon11 = R.drawable.img_child_2_11;
		model3.eventText11 = "招聘需求";
		model3.eventIcon12 = R.drawable.img_child_2_12;
		model3.eventText12 = "转正";
		model3.eventIcon13 = R.drawable.img_child_2_13;
		model3.eventText13 = "离职";
		model3.eventIcon14 = R.drawable.img_child_2_14;
		model3.eventText14 = "转岗";
		model3.eventIcon15 = R.drawable.img_child_2_15;
		model3.eventText15 = "补卡";
		model3.eventIcon16 = R.drawable.img_child_2_16;
		model3.eventText16 = "费用报销";
		model3.eventIcon17 = R.drawable.img_child_2_17;
		model3.eventText17 = "请款单";
		model3.eventIcon18 = R.drawable.img_child_2_18;
		model3.eventText18 = "付款申请";
		model3.eventIcon19 = R.drawable.img_child_2_19;
		model3.eventText19 = "返款申请";
		officeChildList.add(model3);

		// These adds fix the group indexes as 0 business, 1 customer and 2 office; reordering them
		// without reordering the outer switch would open the wrong screens.
		childList.add(businessChildList);
		childList.add(customerChildList);
		childList.add(officeChildList);
		PlatformTreeAdapter treeAdapter = new PlatformTreeAdapter(getActivity(), parentTitleList, childList);
		mPlatformTreeView.setAdapter(treeAdapter);

		// childList.size() is 3 here, so all three groups start expanded and every tile shows
		// without tapping a header.
		for (int i = 0; i < childList.size(); i++) {
			mPlatformTreeView.expandGroup(i);
		}
		// The outer switch picks the group and the inner switch picks the slot. If mLoginBean is
		// null, a tap does nothing and shows no toast. If the relevant flag is true, the screen
		// opens, and if it is false, showNoPermission runs. Positions that have no case are
		// ignored.
		treeAdapter.setOnTreeItemClickListener((parentPosition, childPosition) -> {
			switch (parentPosition) {
				case 0:
					// Each business tile checks its own erpAuthority flag, so a user can have, for
					// example, purchase but not sales access.
					switch (childPosition) {
						case 0://采购管理
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.erpAuthority.purchase) {
									launcherActivity(ProcurementManagerActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 1://销售管理
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.erpAuthority.sales) {
									launcherActivity(SalesManagerActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 2://赎单管理
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.erpAuthority.redeem) {
									launcherActivity(RedemptionManagerActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 3://库存管理
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.erpAuthority.inventory) {
									launcherActivity(InventoryManagerActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 4://报盘管理
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.erpAuthority.offer) {
									launcherActivity(BPManagerActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
					}
					break;
				case 1:
					// All seven customer tiles share the single crmAuthority flag, so they are
					// granted or denied together.
					switch (childPosition) {
						case 0://线索
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(CluesActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 1://客户列表
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(CustomerListActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 2://联系人
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(ContactsActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 3://合同
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(ContractActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 4://回款
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									// This tile goes through ReceivableActivity's own launch
									// helper with the fixed argument 7, not through
									// launcherActivity like the other tiles.
									ReceivableActivity.launch(getActivity(), 7);
								} else {
									showNoPermission();
								}
							}
							break;
						case 5://产品
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(ProductListActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 6://日报
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
									launcherActivity(DayUpActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
					}
					break;
				case 2:
					// All twenty office tiles share the single oaAuthority flag.
					switch (childPosition) {
						case 0://用章
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(ChapterActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 1://签呈
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									// The oaAuthority check happens once, before the picker is
									// shown, and not again when an item is chosen. Picker
									// positions 0 to 5 each open one sign screen, e.g. position 2
									// opens SignColdActivity; any other position does nothing.
									new SelectDialog().selectPlatform(getActivity(), "签呈", (text, position) -> {
										switch (position) {
											case 0:
												launcherActivity(SignActivity.class);
												break;
											case 1:
												launcherActivity(SignOtherActivity.class);
												break;
											case 2:
												launcherActivity(SignColdActivity.class);
												break;

											case 3:
												launcherActivity(SignAddActivity.class);
												break;

											case 4:
												launcherActivity(SignTransferActivity.class);
												break;
											case 5:
												launcherActivity(SignAllActivity.class);
												break;
										}
									});
								} else {
									showNoPermission();
								}
							}
							break;
						case 2://资质申请
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(QualificationActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 3://申购申请
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(PurchaseActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 4://物品领用
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(ItemsActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 5://用车申请
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(CarActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 6://会议室预定
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(MeetingActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 7://酒店预订
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(HotelActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 8://请假
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(LeaveActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 9://加班
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(OverTimeActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 10://出差
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(TripActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 11://招聘需求
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(RecruitmentActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 12://转正
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(PositiveActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 13://离职
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(DepartureActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 14://转岗
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(MuddleheadedActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 15://补卡
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(CardActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 16://费用报销
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(CostActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 17://请款单
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(RequestTypeActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
						case 18://付款申请
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									// The chosen position is passed on unchanged, so a screen that
									// serves two positions can tell them apart. For example,
									// positions 3 and 4 both open PaymentFreightReverseActivity
									// with 3 or 4, and positions 0 and 5 both open
									// PaymentCodeActivity. Only position 6 reaches
									// PayMentActivity.
									new SelectDialog().selectPlatform(getActivity(), "付款申请", (text, position) -> {
										switch (position) {
											case 0:
											case 5:
												PaymentCodeActivity.launch(getActivity(), position);
												break;
											case 1:
											case 2:
												PaymentRefundActivity.launch(getActivity(), position);
												break;
											case 3:
											case 4:
												PaymentFreightReverseActivity.launch(getActivity(), position);
												break;
											case 6:
												PayMentActivity.launch(getActivity(), position);
												break;
										}
									});
								} else {
									showNoPermission();
								}
							}
							break;
						case 19://返款申请
							if (BaseConstants.mLoginBean != null) {
								if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
									launcherActivity(RebatesActivity.class);
								} else {
									showNoPermission();
								}
							}
							break;
					}
					break;
			}
		});
	}

	/**
	 * Shared by every denied branch; it only runs when a login bean exists but the checked flag is
	 * false, never when the bean is null.
	 */
	private void showNoPermission(){
		ToastUtils.showToast(getActivity(),"您没有使用权限，请联系管理员开通",Toast.LENGTH_SHORT);
	}

	/**
	 * This layout must contain an ExpandableListView with the id mPlatformTreeView, because the
	 * binding requires that view and fails without it.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_platform;
	}

}
