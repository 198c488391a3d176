/*
 * Drives a cooking-mode screen: a three-column grid of sub-modes, plus wheel pickers for
 * temperature, time and gear, whose picks are kept as string fields on the fragment. The
 * constructors take the mode with its sub-modes and the device's point data, and optionally a
 * saved ItemInfo whose defaults seed those fields and the first picker positions. initView binds
 * the views, reads the device info from the activity intent and builds the grid. initData then
 * chooses a layout and fills the pickers. Tapping a sub-mode marks it selected and rebuilds the
 * pickers: sub-mode 12 gets the two-temperature layout (llPicker2), every other sub-mode gets the
 * single-temperature layout (llPicker1), and 13 and 14 also ask for a gear picker.
 */
package cn.aldevia.vatti.ui.fragment.py55;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info.ItemInfo;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 模式2：子模式选择，以及温度、时间、档位选择
 */
public class CookBookMode2Py55Fragment extends BaseFragment {
	RecyclerView rvMode;
	TextView tvGear;
	PickerView pvPackerTemperature;
	PickerView pvPackerTime;
	PickerView pvPackerGear;
	/**
	 * Container for the single-temperature, time and gear pickers; setInfoData shows it and
	 * setInfoDataUpAndDown hides it, so only one of llPicker1 and llPicker2 is visible at a time.
	 */
	LinearLayout llPicker1;

	PickerView pvPackerTemperatureUp;
	PickerView pvPackerTemperatureDown;
	PickerView pvPackerTime2;
	/**
	 * Container for the separate upper and lower temperature pickers and their own time picker.
	 */
	LinearLayout llPicker2;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home_py_55_mode_2;
	}

	@Override
	public BasePersenter createPersenter() {
		// No presenter; all selection state lives in this fragment's fields.
		return null;
	}

	public CookBookMode2Py55Fragment(I23019Mode mode, DevicePointsYa05Entity pointBean) {
		this.i23019Mode = mode;
		// Arrays.asList returns a list backed by mode.childMode, so isSelect changes made through
		// the array in the click handler are what setInfoData sees when it scans childModes.
		childModes = Arrays.asList(mode.childMode);
		mDevicePointsYa05Entity = pointBean;
	}

	/**
	 * Seeds the picks from a saved item; later, when bean.childMode matches the selected sub-mode,
	 * the pickers also start at these saved values instead of the sub-mode defaults.
	 */
	public CookBookMode2Py55Fragment(I23019Mode mode, DevicePointsYa05Entity pointBean, ItemInfo bean) {
		this.i23019Mode = mode;
		childModes = Arrays.asList(mode.childMode);
		mDevicePointsYa05Entity = pointBean;
		this.bean = bean;
		this.tempUp = bean.upTempDefault+"";
		this.tempDown = bean.downTempDefault+"";
		this.time = bean.timeDefault+"";
		this.gear = bean.gearDefault+"";
		this.subdMode = bean.childMode;
	}

	/**
	 * Fixed mode code for this screen; the fields below hold the current picks as decimal strings,
	 * such as "180" for a temperature.
	 */
	public String mode = "2";
	public String tempUp;
	public String tempDown;
	public String time;
	/**
	 * Set to "" after choosing sub-mode 12 and to null whenever the gear picker is hidden.
	 */
	public String gear;
	public String subdMode;

	private I23019Mode i23019Mode;

	private ItemInfo bean;

	public final List<I23019Mode.ChildMode> childModes;

	private final DevicePointsYa05Entity mDevicePointsYa05Entity;
	private BaseQuickAdapter mModeAdapter;

	@Override
	public void initView(View view) {
		rvMode = (RecyclerView) view.findViewById(R.id.rv_mode);
		tvGear = (TextView) view.findViewById(R.id.tv_gear);
		pvPackerTemperature = (PickerView) view.findViewById(R.id.pv_packer_temperature);
		pvPackerTime = (PickerView) view.findViewById(R.id.pv_packer_time);
		pvPackerGear = (PickerView) view.findViewById(R.id.pv_packer_gear);
		llPicker1 = (LinearLayout) view.findViewById(R.id.llPicker1);

		pvPackerTemperatureUp = (PickerView) view.findViewById(R.id.pv_packer_temperature_up);
		pvPackerTemperatureDown = (PickerView) view.findViewById(R.id.pv_packer_temperature_down);
		pvPackerTime2 = (PickerView) view.findViewById(R.id.pv_packer_time2);
		llPicker2 = (LinearLayout) view.findViewById(R.id.llPicker2);

		// Device info arrives as JSON in the activity intent; deviceListBean is only set when the
		// extra is non-empty, and both setInfo methods read its productKey.
		String productBean = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
		if (!TextUtils.isEmpty(productBean)) {
			deviceListBean = GsonUtils.fromJson(productBean, DeviceListBean.ListBean.class);
		}
		mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_model2_py_55_1,
				childModes) {
			@Override
			public void convert(final BaseViewHolder helper, I23019Mode.ChildMode item) {
				final TextView textView = helper.getView(R.id.tv_name);
				textView.setText(item.modeName);
				// A selected cell gets white text and the selected background; other cells use
				// text_95 and the plain background.
				textView.setTextColor(item.isSelect ? Color.WHITE : CookBookMode2Py55Fragment.this.getResources().getColor(R.color.text_95));
				helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.item_model_py_55_select_bg : R.drawable.item_model_py_55_bg);

				// A zero modeIcon means the cell has no icon, so the view is hidden; otherwise the
				// icon for the current selection state is loaded.
				if (item.modeIcon != 0) {
					helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
					if (item.isSelect) {
						GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_icon));
					} else {
						GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_icon));
					}
				} else {
					helper.getView(R.id.iv_icon).setVisibility(View.GONE);
				}

				// Flags must be updated before the setInfo call, because both setInfo methods find
				// the sub-mode to show by scanning for isSelect; clearing every flag first leaves
				// exactly one selected.
				helper.itemView.setOnClickListener(view -> {
					for (int i = 0; i < getI23019Mode(CookBookMode2Py55Fragment.this).childMode.length; i++) {
						getI23019Mode(CookBookMode2Py55Fragment.this).childMode[i].isSelect = false;
					}
					getI23019Mode(CookBookMode2Py55Fragment.this).childMode[helper.getAdapterPosition()].isSelect = true;

					// Sub-mode 12 uses separate upper and lower temperatures and no gear, so gear
					// is blanked; isFresh true resets the stored picks to this sub-mode's
					// defaults.
					if ("12".equals(getI23019Mode(CookBookMode2Py55Fragment.this).childMode[helper.getAdapterPosition()].subMode)) {
						setUpAndDown(CookBookMode2Py55Fragment.this, true);
						gear = "";
						invokeSetInfoDataUpAndDown(CookBookMode2Py55Fragment.this, true);
					} else {
						setUpAndDown(CookBookMode2Py55Fragment.this, false);


						// Only sub-modes 13 and 14 request the gear picker; setInfoData still
						// hides it for the I23016 product key.
						if ("13".equals(getI23019Mode(CookBookMode2Py55Fragment.this).childMode[helper.getAdapterPosition()].subMode)
								|| "14".equals(getI23019Mode(CookBookMode2Py55Fragment.this).childMode[helper.getAdapterPosition()].subMode)) {
							invokeSetInfoData(CookBookMode2Py55Fragment.this, true, true);
						} else {
							invokeSetInfoData(CookBookMode2Py55Fragment.this, false, true);
						}
					}

					// notifyDataSetChanged below redraws every cell, so the previously selected
					// cell loses its highlight.
					subdMode = getI23019Mode(CookBookMode2Py55Fragment.this).childMode[helper.getAdapterPosition()].subMode;

					notifyDataSetChanged();
				});
			}
		};
		rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
		rvMode.setAdapter(mModeAdapter);
	}


	// 供内部类调用的访问方法
	public static void setUpAndDown(CookBookMode2Py55Fragment fragment, boolean upAndDown) {
		// Records which layout is active; initData reads this flag to choose between
		// setInfoDataUpAndDown and setInfoData.
		fragment.isUpAndDown = upAndDown;
	}

	public static I23019Mode getI23019Mode(CookBookMode2Py55Fragment fragment) {
		return fragment.i23019Mode;
	}

	public static void invokeCheckLimite(CookBookMode2Py55Fragment fragment, boolean isUp, PickerView upTemp,
			PickerView downTemp, String tempUp, String tempDown) {
		fragment.checkLimite(isUp, upTemp, downTemp, tempUp, tempDown);
	}

	public static void invokeSetInfoData(CookBookMode2Py55Fragment fragment, boolean hasLimit, boolean isFresh) {
		fragment.setInfoData(hasLimit, isFresh);
	}

	public static void invokeSetInfoDataUpAndDown(CookBookMode2Py55Fragment fragment, boolean isFresh) {
		fragment.setInfoDataUpAndDown(isFresh);
	}

	/**
	 * Keeps the upper and lower temperatures within 20 degrees by moving the picker the user did
	 * not touch; isUp says the upper one changed. It moves by index steps, so it relies on one
	 * list step being one degree. Example: up 230 and down 200 differ by 30, an excess of 10, so
	 * with isUp the lower picker moves 10 steps up, to 210.
	 */
	private void checkLimite(boolean isUp, PickerView upTemp, PickerView downTemp, String tempUp123, String tempDown123) {
		// Integer.valueOf throws NumberFormatException on non-numeric text, so both arguments must
		// be plain numbers like the ones the listeners build.
		int up = Integer.valueOf(tempUp123);
		int down = Integer.valueOf(tempDown123);

		int upvalue = up - down;
		if (upvalue > 20) {
			if (isUp) {//上变了，修改下变
				downTemp.setValueIndex(downTemp.getValueIndex() + (upvalue - 20), true);
			} else {
				// When the lower temperature changed instead, the upper picker drops by the
				// excess: 230 over 200 moves the upper picker to 220.
				upTemp.setValueIndex(upTemp.getValueIndex() - (upvalue - 20), true);
			}
			ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
		}
		// Mirror case: down 200 and up 170 give an excess of 10, which moves the lower picker to
		// 190 or the upper picker to 180.
		int downvalue = down - up;
		if (downvalue > 20) {
			if (isUp) {//上变了，修改下变
				downTemp.setValueIndex(downTemp.getValueIndex() - (downvalue - 20), true);
			} else {
				upTemp.setValueIndex(upTemp.getValueIndex() + (downvalue - 20), true);
			}
			ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
		}
	}

	private DeviceListBean.ListBean deviceListBean;
	/**
	 * The list objects are kept between calls, cleared in place, refilled and handed to the
	 * pickers again.
	 */
	private List<String> mTemperatureList;
	private List<String> mTimeList;
	private List<String> mGearList;

	// 处理数据
	private void setInfoData(boolean hasLimit, boolean isFresh) {
		llPicker1.setVisibility(View.VISIBLE);
		llPicker2.setVisibility(View.GONE);
		// On the I23016 product the gear picker is always hidden, whatever the caller asked.
		boolean isHideGearPicker = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey);
		if (isHideGearPicker) {
			hasLimit = false;
		}
		if (mTemperatureList == null) {
			mTemperatureList = new ArrayList<>();
		} else {
			mTemperatureList.clear();
		}
		if (mTimeList == null) {
			mTimeList = new ArrayList<>();
		} else {
			mTimeList.clear();
		}

		if (mGearList == null) {
			mGearList = new ArrayList<>();
		} else {
			mGearList.clear();
		}

		// Acts on each selected sub-mode; if none is selected nothing is filled and the pickers
		// keep their old data.
		for (int i = 0; i < childModes.size(); i++) {
			if (childModes.get(i).isSelect) {
				I23019Mode.ChildMode mode = childModes.get(i);
				// Looks up the temperature, time and gear ranges and defaults for this sub-mode on
				// this product.
				ItemInfo cookbookMode = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(mode.subMode), mode.subMode, deviceListBean.productKey);


				//add data
				for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
					mTemperatureList.add(String.format("%02d", j) + "°C");
				}
				for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
					mTimeList.add(String.format("%02d", j) + "分钟");
				}

				//data fresh
				if (TextUtils.isEmpty(tempUp) || isFresh) {
					tempUp = "" + cookbookMode.upTempDefault;
				}
				if (TextUtils.isEmpty(tempDown) || isFresh) {
					tempDown = "" + cookbookMode.downTempDefault;
				}
				if (TextUtils.isEmpty(time) || isFresh) {
					time = "" + cookbookMode.timeDefault;
				}
				if (TextUtils.isEmpty(subdMode) || isFresh) {
					subdMode = "" + mode.subMode;
				}

				// Sub-mode 12 switches to the two-temperature layout, which rebuilds the same
				// lists, so the rest of this method is skipped.
				if ("12".equals(childModes.get(i).subMode)) {
					//双独立
					setInfoDataUpAndDown(isFresh);
					return;
				}

				// The start index is the value minus the range minimum: upTempMin 100 with a
				// default of 180 gives index 80.
				if (bean != null && bean.childMode.equals(mode.subMode)) {
					pvPackerTemperature.setData(mTemperatureList, this.bean.upTempDefault - cookbookMode.upTempMin);
					pvPackerTime.setData(mTimeList, this.bean.timeDefault - cookbookMode.timeMin);
				} else {
					pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
					pvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
				}
				pvPackerTemperature.setLoop(false);
				pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
					@Override
					public void onPick(PickerView pickerView, int index, int itemPosition) {
						// One picker sets both temperatures at the same offset from their
						// minimums: position 80 with minimums 100 and 90 gives 180 and 170.
						CookBookMode2Py55Fragment.this.tempUp = (cookbookMode.upTempMin + itemPosition) + "";
						CookBookMode2Py55Fragment.this.tempDown = (cookbookMode.downTempMin + itemPosition) + "";
					}
				});
				//默认没有时间
				if (cookbookMode.timeDefault == 0) {
					// A zero time default hands over to the two-temperature layout and skips the
					// time listener and all gear setup.
					setInfoDataUpAndDown(isFresh);
					return;
				}
				pvPackerTime.setLoop(false);
				pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
					@Override
					public void onPick(PickerView pickerView, int index, int itemPosition) {
						CookBookMode2Py55Fragment.this.time = (cookbookMode.timeMin + itemPosition) + "";
					}
				});


				if (hasLimit) {
					tvGear.setVisibility(View.VISIBLE);
					pvPackerGear.setVisibility(View.VISIBLE);

					// Only gear values 1, 2 and 3 get a label (low, middle, high); any other value
					// in gearMin..gearMax adds no entry.
					for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
						if (j == 1) {
							mGearList.add("低档");
						} else if (j == 2) {
							mGearList.add("中档");
						} else if (j == 3) {
							mGearList.add("高档");
						}
					}
					if (bean != null && bean.childMode.equals(mode.subMode)) {
						// The start index is the gear value minus one, so gear 1 sits at index 0;
						// e.g. gearDefault 2 selects 中档 when gearMin is 1.
						pvPackerGear.setData(mGearList, this.bean.gearDefault - 1);
					}else {
						pvPackerGear.setData(mGearList, cookbookMode.gearDefault - 1);
					}
					pvPackerGear.setLoop(false);
					if (TextUtils.isEmpty(this.gear) || isFresh) {
						this.gear = cookbookMode.gearDefault + "";
					}
					pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
						@Override
						public void onPick(PickerView pickerView, int index, int itemPosition) {
							// The picked gear is gearMin plus the position, so with gearMin 1,
							// position 2 stores "3".
							CookBookMode2Py55Fragment.this.gear = (cookbookMode.gearMin + itemPosition) + "";
						}
					});
				} else {
					tvGear.setVisibility(View.GONE);
					pvPackerGear.setVisibility(View.GONE);
					// null means no gear is in use for this sub-mode.
					this.gear = null;
				}
			}
		}

	}

	/**
	 * Fills the two-temperature layout: upper and lower pickers both show the upTempMin..upTempMax
	 * list, plus a time picker. No gear is shown and subdMode is left unchanged.
	 */
	private void setInfoDataUpAndDown(boolean isFresh) {
		llPicker1.setVisibility(View.GONE);
		llPicker2.setVisibility(View.VISIBLE);

		if (mTemperatureList == null) {
			mTemperatureList = new ArrayList<>();
		} else {
			mTemperatureList.clear();
		}
		if (mTimeList == null) {
			mTimeList = new ArrayList<>();
		} else {
			mTimeList.clear();
		}

		for (int i = 0; i < childModes.size(); i++) {
			if (childModes.get(i).isSelect) {
				I23019Mode.ChildMode mode = childModes.get(i);
				ItemInfo cookbookMode = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(mode.subMode), mode.subMode, deviceListBean.productKey);


				//add data
				for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
					mTemperatureList.add(String.format("%02d", j) + "°C");
				}
				for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
					mTimeList.add(String.format("%02d", j) + "分钟");
				}

//					默认显示数据
				if (bean != null && bean.childMode.equals(mode.subMode)) {
					pvPackerTemperatureUp.setData(mTemperatureList, this.bean.upTempDefault - cookbookMode.upTempMin);
					// The lower picker's index is offset by downTempMin, not upTempMin, although
					// it shows the same list.
					pvPackerTemperatureDown.setData(mTemperatureList, this.bean.downTempDefault - cookbookMode.downTempMin);
					pvPackerTime2.setData(mTimeList, this.bean.timeDefault - cookbookMode.timeMin);
				} else {
					pvPackerTemperatureUp.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
					pvPackerTemperatureDown.setData(mTemperatureList, cookbookMode.downTempDefault - cookbookMode.downTempMin);
					pvPackerTime2.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
				}
				pvPackerTemperatureUp.setLoop(false);
				pvPackerTemperatureDown.setLoop(false);
				pvPackerTime2.setLoop(false);
				pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
					@Override
					public void onPick(PickerView pickerView, int index, int itemPosition) {
						CookBookMode2Py55Fragment.this.time = (cookbookMode.timeMin + itemPosition) + "";
					}
				});
				pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
					@Override
					public void onPick(PickerView pickerView, int index, int itemPosition) {
						// checkLimite may move the lower picker, so tempDown is read again from
						// that picker after the call.
						CookBookMode2Py55Fragment.this.tempUp = (cookbookMode.upTempMin + itemPosition) + "";
						CookBookMode2Py55Fragment.this.tempDown = (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex()) + "";
						checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, CookBookMode2Py55Fragment.this.tempUp, CookBookMode2Py55Fragment.this.tempDown);
						CookBookMode2Py55Fragment.this.tempUp = (cookbookMode.upTempMin + itemPosition) + "";
						CookBookMode2Py55Fragment.this.tempDown = (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex()) + "";
					}
				});
				pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
					@Override
					public void onPick(PickerView pickerView, int index, int itemPosition) {
						// Same pattern as the upper listener, with the upper picker re-read after
						// checkLimite may have moved it.
						CookBookMode2Py55Fragment.this.tempUp = (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex()) + "";
						CookBookMode2Py55Fragment.this.tempDown = (cookbookMode.downTempMin + itemPosition) + "";
						checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, CookBookMode2Py55Fragment.this.tempUp, CookBookMode2Py55Fragment.this.tempDown);
						CookBookMode2Py55Fragment.this.tempUp = (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex()) + "";
						CookBookMode2Py55Fragment.this.tempDown = (cookbookMode.downTempMin + itemPosition) + "";
					}
				});

				//data fresh
				if (TextUtils.isEmpty(tempUp) || isFresh) {
					tempUp = "" + cookbookMode.upTempDefault;
				}
				if (TextUtils.isEmpty(tempDown) || isFresh) {
					tempDown = "" + cookbookMode.downTempDefault;
				}
				if (TextUtils.isEmpty(time) || isFresh) {
					time = "" + cookbookMode.timeDefault;
				}
			}
		}
	}


	@Override
	public void initData() {
		// Needs initView to have run first, since it uses the pickers and deviceListBean. If the
		// device's current segment is model 2 with submodel 12, the two-temperature layout is
		// used. Otherwise a saved bean with a positive gear default requests the gear picker.
		// isFresh is false, so values seeded by the constructor are kept.
		if ("2".equals(mDevicePointsYa05Entity.curSubsectionData.model)
				&& "12".equals(mDevicePointsYa05Entity.curSubsectionData.submodel)) {
			//独立子模式
			isUpAndDown = true;
		}
		if (isUpAndDown) {
			setInfoDataUpAndDown(false);
		} else {
			if (bean != null && bean.gearDefault>0) {
				setInfoData(true, false);
			} else {
				setInfoData(false, false);
			}
		}
	}

	/**
	 * Set by initData for the device's current segment and by the grid click handler; true means
	 * the two-temperature layout is active.
	 */
	private boolean isUpAndDown;
}
