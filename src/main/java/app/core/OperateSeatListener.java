/*
 * Click, selection and level listener for OperateListAdapter's control rows, where type picks the
 * view-model setting a value drives. Integer clicks and selections, logged first, switch air
 * conditioning for type 0, set seat massage for 1, seat heat for 2 and seat ventilation for any
 * other type. Float levels set the temperature for type 0 and light brightness for any other type.
 */
package app.core;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;

public final class OperateSeatListener
    implements LevelClickListener, LevelChangeListener, RatingButtonListener {
  public final int type;
  public final OperateListAdapter adapter;

  public OperateSeatListener(
      OperateListAdapter operateListAdapter, int i) {
    this.type = i;
    this.adapter = operateListAdapter;
  }

  @Override
  public final void onClick(int i) {
    OperateListAdapter operateListAdapter;
    switch (type) {
      case 0:
        operateListAdapter = adapter;
        Logger2.INSTANCE.log(
            "OperateListAdapter",
            StringFormatter.concat("air condition ivIcon onClick: ", i));
        // Level 1 turns air conditioning on; any other value, 0 included, turns it off.
        operateListAdapter.viewModel.turnOnOffAirCondition(i == 1);
        break;
      case 1:
        operateListAdapter = adapter;
        Logger2.INSTANCE.log(
            "OperateListAdapter",
            StringFormatter.concat("ivMassage onClick level: ", i));
        operateListAdapter.viewModel.setSeatMassage(i);
        break;
      case 2:
        operateListAdapter = adapter;
        Logger2.INSTANCE.log(
            "OperateListAdapter",
            StringFormatter.concat("ivHearting onClick level: ", i));
        operateListAdapter.viewModel.setSeatHeat(i);
        break;
      default:
        operateListAdapter = adapter;
        Logger2.INSTANCE.log(
            "OperateListAdapter",
            StringFormatter.concat("ivVentilation onClick level: ", i));
        operateListAdapter.viewModel.setSeatVent(i);
        break;
    }
  }

  // The rating button reports the chosen level as a selection: the same as a level click.
  @Override
  public final void onSelected(int value) {
    onClick(value);
  }

  /**
   * Also logged before it is applied; the float reaches the view model unchanged for temperature.
   */
  public final void onLevel(float f) {
    switch (type) {
      case 0:
        Logger2.INSTANCE.log(
            "OperateListAdapter", "air condition onLevel: " + f);
        adapter.viewModel.setTemperature(f);
        break;
      default:
        Logger2.INSTANCE.log(
            "OperateListAdapter", "light onLevel: " + f);
        // The level is truncated toward zero, so 2.9 sets brightness 2.
        adapter.viewModel.setLightBrightness((int) f);
        break;
    }
  }
}
