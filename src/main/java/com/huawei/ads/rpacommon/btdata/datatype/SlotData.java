/*
 * Groups eight slots in fixed public fields, each created at construction. clone deep-copies them
 * through Slot.clone, so the copies can be changed without touching this instance. A field that is
 * null stays null in the copy instead of causing a failure.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * slotData
 *
 */
public class SlotData implements Cloneable {
    public Slot slot1 = new Slot();

    public Slot slot2 = new Slot();

    public Slot slot3 = new Slot();

    public Slot slot4 = new Slot();

    public Slot slot5 = new Slot();

    public Slot slot6 = new Slot();

    public Slot slot7 = new Slot();

    public Slot slot8 = new Slot();

    @Override
    public SlotData clone() {
        SlotData slotData = new SlotData();
        slotData.slot1 = this.slot1 == null ? null : this.slot1.clone();
        slotData.slot2 = this.slot2 == null ? null : this.slot2.clone();
        slotData.slot3 = this.slot3 == null ? null : this.slot3.clone();
        slotData.slot4 = this.slot4 == null ? null : this.slot4.clone();
        slotData.slot5 = this.slot5 == null ? null : this.slot5.clone();
        slotData.slot6 = this.slot6 == null ? null : this.slot6.clone();
        slotData.slot7 = this.slot7 == null ? null : this.slot7.clone();
        slotData.slot8 = this.slot8 == null ? null : this.slot8.clone();
        return slotData;
    }
}
