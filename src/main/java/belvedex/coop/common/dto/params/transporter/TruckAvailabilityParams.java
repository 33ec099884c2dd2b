/*
 * Flattens one truck's availability for a single day into an id, a date and twenty-four boolean
 * flags numbered 0 to 23. The only constructor copies each flag from the matching is_N accessor of
 * a TruckAvailabilityDto, so index N here matches index N in the source. The accessors follow the
 * source's is_N and set_N naming rather than the field names, so bean introspection sees
 * properties _0 through _23. Because no argument-free constructor exists, every instance starts
 * from a DTO.
 */
package belvedex.coop.common.dto.params.transporter;

import belvedex.coop.common.dto.transporter.TruckAvailabilityDto;

import java.time.LocalDate;

public class TruckAvailabilityParams {
	int id;
	/**
	 * The single date that all twenty-four flags apply to, since one instance holds no second day.
	 */
	LocalDate day;
	/**
	 * Each flag defaults to false, but the constructor overwrites every one, so a false value
	 * after construction means the DTO reported false.
	 */
	boolean slotAvailable0;
	boolean slotAvailable1;
	boolean slotAvailable2;
	boolean slotAvailable3;
	boolean slotAvailable4;
	boolean slotAvailable5;
	boolean slotAvailable6;
	boolean slotAvailable7;
	boolean slotAvailable8;
	boolean slotAvailable9;
	boolean slotAvailable10;
	boolean slotAvailable11;
	boolean slotAvailable12;
	boolean slotAvailable13;
	boolean slotAvailable14;
	boolean slotAvailable15;
	boolean slotAvailable16;
	boolean slotAvailable17;
	boolean slotAvailable18;
	boolean slotAvailable19;
	boolean slotAvailable20;
	boolean slotAvailable21;
	boolean slotAvailable22;
	boolean slotAvailable23;
	
	/**
	 * Needs a non-null dto. It reads id and day first and then the flags in ascending order, and
	 * it stores the LocalDate reference directly, which LocalDate's immutability makes harmless.
	 */
	public TruckAvailabilityParams(TruckAvailabilityDto dto) {
		this.id = dto.getId();
		this.day = dto.getDay();
		// Each line pairs is_N with slotAvailableN. Adding or removing a slot means changing the
		// field, this assignment and the is_N/set_N pair together, or that slot silently stays
		// false.
		this.slotAvailable0 = dto.is_0();
		this.slotAvailable1 = dto.is_1();
		this.slotAvailable2 = dto.is_2();
		this.slotAvailable3 = dto.is_3();
		this.slotAvailable4 = dto.is_4();
		this.slotAvailable5 = dto.is_5();
		this.slotAvailable6 = dto.is_6();
		this.slotAvailable7 = dto.is_7();
		this.slotAvailable8 = dto.is_8();
		this.slotAvailable9 = dto.is_9();
		this.slotAvailable10 = dto.is_10();
		this.slotAvailable11 = dto.is_11();
		this.slotAvailable12 = dto.is_12();
		this.slotAvailable13 = dto.is_13();
		this.slotAvailable14 = dto.is_14();
		this.slotAvailable15 = dto.is_15();
		this.slotAvailable16 = dto.is_16();
		this.slotAvailable17 = dto.is_17();
		this.slotAvailable18 = dto.is_18();
		this.slotAvailable19 = dto.is_19();
		this.slotAvailable20 = dto.is_20();
		this.slotAvailable21 = dto.is_21();
		this.slotAvailable22 = dto.is_22();
		// Slot 23 is the last, and the DTO must expose all twenty-four accessors, so a missing one
		// fails at compile time rather than at run time.
		this.slotAvailable23 = dto.is_23();
	}

	public int getId() {
    	return id;
	}

	public void setId(int id) {
    	this.id = id;
	}

	public LocalDate getDay() {
    	return day;
	}

	public void setDay(LocalDate day) {
    	this.day = day;
	}

	/**
	 * Accessors are named by slot index, not by field, so is_0 reads slotAvailable0 and set_0
	 * writes it; no method checks one slot against another.
	 */
	public boolean is_0() {
    	return slotAvailable0;
	}

	public void set_0(boolean slotAvailable0) {
    	this.slotAvailable0 = slotAvailable0;
	}

	public boolean is_1() {
    	return slotAvailable1;
	}

	public void set_1(boolean slotAvailable1) {
    	this.slotAvailable1 = slotAvailable1;
	}

	public boolean is_2() {
    	return slotAvailable2;
	}

	public void set_2(boolean slotAvailable2) {
    	this.slotAvailable2 = slotAvailable2;
	}

	public boolean is_3() {
    	return slotAvailable3;
	}

	public void set_3(boolean slotAvailable3) {
    	this.slotAvailable3 = slotAvailable3;
	}

	public boolean is_4() {
    	return slotAvailable4;
	}

	public void set_4(boolean slotAvailable4) {
    	this.slotAvailable4 = slotAvailable4;
	}

	public boolean is_5() {
    	return slotAvailable5;
	}

	public void set_5(boolean slotAvailable5) {
    	this.slotAvailable5 = slotAvailable5;
	}

	public boolean is_6() {
    	return slotAvailable6;
	}

	public void set_6(boolean slotAvailable6) {
    	this.slotAvailable6 = slotAvailable6;
	}

	public boolean is_7() {
    	return slotAvailable7;
	}

	public void set_7(boolean slotAvailable7) {
    	this.slotAvailable7 = slotAvailable7;
	}

	public boolean is_8() {
    	return slotAvailable8;
	}

	public void set_8(boolean slotAvailable8) {
    	this.slotAvailable8 = slotAvailable8;
	}

	public boolean is_9() {
    	return slotAvailable9;
	}

	public void set_9(boolean slotAvailable9) {
    	this.slotAvailable9 = slotAvailable9;
	}

	public boolean is_10() {
    	return slotAvailable10;
	}

	public void set_10(boolean slotAvailable10) {
    	this.slotAvailable10 = slotAvailable10;
	}

	public boolean is_11() {
    	return slotAvailable11;
	}

	public void set_11(boolean slotAvailable11) {
    	this.slotAvailable11 = slotAvailable11;
	}

	public boolean is_12() {
    	return slotAvailable12;
	}

	public void set_12(boolean slotAvailable12) {
    	this.slotAvailable12 = slotAvailable12;
	}

	public boolean is_13() {
    	return slotAvailable13;
	}

	public void set_13(boolean slotAvailable13) {
    	this.slotAvailable13 = slotAvailable13;
	}

	public boolean is_14() {
    	return slotAvailable14;
	}

	public void set_14(boolean slotAvailable14) {
    	this.slotAvailable14 = slotAvailable14;
	}

	public boolean is_15() {
    	return slotAvailable15;
	}

	public void set_15(boolean slotAvailable15) {
    	this.slotAvailable15 = slotAvailable15;
	}

	public boolean is_16() {
    	return slotAvailable16;
	}

	public void set_16(boolean slotAvailable16) {
    	this.slotAvailable16 = slotAvailable16;
	}

	public boolean is_17() {
    	return slotAvailable17;
	}

	public void set_17(boolean slotAvailable17) {
    	this.slotAvailable17 = slotAvailable17;
	}

	public boolean is_18() {
    	return slotAvailable18;
	}

	public void set_18(boolean slotAvailable18) {
    	this.slotAvailable18 = slotAvailable18;
	}

	public boolean is_19() {
    	return slotAvailable19;
	}

	public void set_19(boolean slotAvailable19) {
    	this.slotAvailable19 = slotAvailable19;
	}

	public boolean is_20() {
    	return slotAvailable20;
	}

	public void set_20(boolean slotAvailable20) {
    	this.slotAvailable20 = slotAvailable20;
	}

	public boolean is_21() {
    	return slotAvailable21;
	}

	public void set_21(boolean slotAvailable21) {
    	this.slotAvailable21 = slotAvailable21;
	}

	public boolean is_22() {
    	return slotAvailable22;
	}

	public void set_22(boolean slotAvailable22) {
    	this.slotAvailable22 = slotAvailable22;
	}

	public boolean is_23() {
    	return slotAvailable23;
	}

	/**
	 * Ends the series. Each setter changes only its own flag, so marking a range such as slots 8
	 * to 12 takes five separate calls.
	 */
	public void set_23(boolean slotAvailable23) {
    	this.slotAvailable23 = slotAvailable23;
	}	
}
