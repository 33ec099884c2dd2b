/*
 * Carries one truck's availability for one day: the truck's ids and descriptive text, a
 * client-transport flag, the date, and twenty-four independent boolean flags named _0 through _23.
 * getId and setId are overridden from AbstractDto to read and write this class's own id field.
 * Every flag defaults to false, so a flag that is never set reads false. The flags are separate
 * fields with is_/set_ accessors rather than an array, so no code here relates them to one another
 * or checks their count.
 */
package belvedex.coop.common.dto.transporter;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDate;

public class TruckAvailabilityDto extends AbstractDto {
	/**
	 * Backs the overridden getId/setId, so the id seen through AbstractDto is this field.
	 */
	int id;
	/**
	 * Kept apart from truckId; nothing in this class ties the two values together.
	 */
	int truckProgrammedId;
	int truckId;
	String truckName;
	String truckDescription;
	String truckType;
	boolean truckClientTransport;
	/**
	 * Date only, with no time part or zone; it stays null until setDay runs.
	 */
	LocalDate day;
	/**
	 * Defaults to false like every flag after it; each flag is reached only through its own is_
	 * and set_ pair, with the index in the name.
	 */
	boolean _0;
	boolean _1;
	boolean _2;
	boolean _3;
	boolean _4;
	boolean _5;
	boolean _6;
	boolean _7;
	boolean _8;
	boolean _9;
	boolean _10;
	boolean _11;
	boolean _12;
	boolean _13;
	boolean _14;
	boolean _15;
	boolean _16;
	boolean _17;
	boolean _18;
	boolean _19;
	boolean _20;
	boolean _21;
	boolean _22;
	boolean _23;

	public TruckAvailabilityDto() {
		super();
	}

	/**
	 * Overrides the AbstractDto accessor, so callers holding the base type get this class's id
	 * field.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public int getTruckProgrammedId() {
		return truckProgrammedId;
	}

	public void setTruckProgrammedId(int truckProgrammedId) {
		this.truckProgrammedId = truckProgrammedId;
	}

	public int getTruckId() {
		return truckId;
	}

	public void setTruckId(int truckId) {
		this.truckId = truckId;
	}

	public String getTruckName() {
		return truckName;
	}

	public void setTruckName(String truckName) {
		this.truckName = truckName;
	}

	public String getTruckDescription() {
		return truckDescription;
	}

	public void setTruckDescription(String truckDescription) {
		this.truckDescription = truckDescription;
	}

	public String getTruckType() {
		return truckType;
	}

	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}

	public boolean isTruckClientTransport() {
		return truckClientTransport;
	}

	public void setTruckClientTransport(boolean truckClientTransport) {
		this.truckClientTransport = truckClientTransport;
	}

	public LocalDate getDay() {
		return day;
	}

	public void setDay(LocalDate day) {
		this.day = day;
	}

	/**
	 * Boolean getters use the is_ prefix, so JavaBeans-style property lookup pairs each is_N with
	 * its set_N.
	 */
	public boolean is_0() {
		return _0;
	}

	public void set_0(boolean _0) {
		this._0 = _0;
	}

	public boolean is_1() {
		return _1;
	}

	public void set_1(boolean _1) {
		this._1 = _1;
	}

	public boolean is_2() {
		return _2;
	}

	public void set_2(boolean _2) {
		this._2 = _2;
	}

	public boolean is_3() {
		return _3;
	}

	public void set_3(boolean _3) {
		this._3 = _3;
	}

	public boolean is_4() {
		return _4;
	}

	public void set_4(boolean _4) {
		this._4 = _4;
	}

	public boolean is_5() {
		return _5;
	}

	public void set_5(boolean _5) {
		this._5 = _5;
	}

	public boolean is_6() {
		return _6;
	}

	public void set_6(boolean _6) {
		this._6 = _6;
	}

	public boolean is_7() {
		return _7;
	}

	public void set_7(boolean _7) {
		this._7 = _7;
	}

	public boolean is_8() {
		return _8;
	}

	public void set_8(boolean _8) {
		this._8 = _8;
	}

	public boolean is_9() {
		return _9;
	}

	public void set_9(boolean _9) {
		this._9 = _9;
	}

	public boolean is_10() {
		return _10;
	}

	public void set_10(boolean _10) {
		this._10 = _10;
	}

	public boolean is_11() {
		return _11;
	}

	public void set_11(boolean _11) {
		this._11 = _11;
	}

	public boolean is_12() {
		return _12;
	}

	public void set_12(boolean _12) {
		this._12 = _12;
	}

	public boolean is_13() {
		return _13;
	}

	public void set_13(boolean _13) {
		this._13 = _13;
	}

	public boolean is_14() {
		return _14;
	}

	public void set_14(boolean _14) {
		this._14 = _14;
	}

	public boolean is_15() {
		return _15;
	}

	public void set_15(boolean _15) {
		this._15 = _15;
	}

	public boolean is_16() {
		return _16;
	}

	public void set_16(boolean _16) {
		this._16 = _16;
	}

	public boolean is_17() {
		return _17;
	}

	public void set_17(boolean _17) {
		this._17 = _17;
	}

	public boolean is_18() {
		return _18;
	}

	public void set_18(boolean _18) {
		this._18 = _18;
	}

	public boolean is_19() {
		return _19;
	}

	public void set_19(boolean _19) {
		this._19 = _19;
	}

	public boolean is_20() {
		return _20;
	}

	public void set_20(boolean _20) {
		this._20 = _20;
	}

	public boolean is_21() {
		return _21;
	}

	public void set_21(boolean _21) {
		this._21 = _21;
	}

	public boolean is_22() {
		return _22;
	}

	public void set_22(boolean _22) {
		this._22 = _22;
	}

	/**
	 * _23 is the last flag; because nothing iterates over the flags, each further flag needs its
	 * own field and its own is_/set_ pair.
	 */
	public boolean is_23() {
		return _23;
	}

	public void set_23(boolean _23) {
		this._23 = _23;
	}
}
