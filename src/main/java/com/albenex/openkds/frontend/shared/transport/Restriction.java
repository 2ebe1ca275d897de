/*
 * Holds the refund and change rules for a booking (two enum flags, two Price penalties and two
 * percentage penalties, all optional) and moves them over Apache Thrift protocols. Presence is
 * tracked in two ways: the object-valued fields count as set when non-null, while the two doubles
 * each keep a bit in __isset_bit_vector, so setters, unsetters, read and clear must keep those
 * bits in step with the doubles. read fills fields by numeric field id, and write emits only the
 * present fields in id order; Java serialization is routed through the same read and write using
 * the compact protocol. equals and compareTo check presence first and values second, and _Fields
 * plus metaDataMap let generic Thrift code reach each field by id or name.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.Price;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({ "unused", "serial" })
public class Restriction implements TBase<Restriction, Restriction._Fields>, java.io.Serializable, Cloneable {
  // Struct name handed to writeStructBegin when this object is written.
  private static final TStruct STRUCT_DESC = new TStruct("Restriction");

  // Each descriptor pairs a wire name, a Thrift type and a field id, and write emits it before the
  // value; read matches incoming fields by id and type alone, so an id changed here must also
  // change in read's case labels or round trips stop matching.
  private static final TField IS_REFUNDABLE_FIELD_DESC = new TField("IsRefundable", TType.I32, (short)1);
  private static final TField IS_CHANGEABLE_FIELD_DESC = new TField("IsChangeable", TType.I32, (short)2);
  private static final TField CANCELLATION_FEE_FIELD_DESC = new TField("CancellationFee", TType.STRUCT, (short)3);
  // The percentages are sent as DOUBLE; being primitives they can't be null, so their presence
  // lives in __isset_bit_vector instead of a null check.
  private static final TField CANCELLATION_PERCENTAGE_FIELD_DESC = new TField("CancellationPercentage", TType.DOUBLE, (short)4);
  private static final TField MODIFICATION_FEE_FIELD_DESC = new TField("ModificationFee", TType.STRUCT, (short)5);
  private static final TField MODIFICATION_PERCENTAGE_FIELD_DESC = new TField("ModificationPercentage", TType.DOUBLE, (short)6);

/**
 * Is the ticket refundable?
 * 
 * @see Refundability
 */
  private Refundability IsRefundable; // optional
/**
 * Is the ticket changeable?
 * 
 * @see Changeability
 */
  private Changeability IsChangeable; // optional
/**
 * Penalty for cancelling a reservation.
 */
  private Price CancellationFee; // optional
/**
 * Penalty for cancelling a reservation, as a percentage.
 */
  private double CancellationPercentage; // optional
/**
 * Penalty for modifying a reservation.
 */
  private Price ModificationFee; // optional
/**
 * Penalty for modifying a reservation, as a percentage.
 */
  private double ModificationPercentage; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * These ids must agree with the TField descriptors above, with findByThriftId and with the
     * case labels in read.
     */
    IS_REFUNDABLE((short)1, "IsRefundable"),
    IS_CHANGEABLE((short)2, "IsChangeable"),
    CANCELLATION_FEE((short)3, "CancellationFee"),
    CANCELLATION_PERCENTAGE((short)4, "CancellationPercentage"),
    MODIFICATION_FEE((short)5, "ModificationFee"),
    MODIFICATION_PERCENTAGE((short)6, "ModificationPercentage");

    /**
     * Keyed by the wire name (for example "CancellationFee"), not by the constant name
     * CANCELLATION_FEE, and filled once by the static block below.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields every constant once, and the six wire names are distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids 1 to 6 to their constants; any other id, such as 0 or 7, returns null, and
      // fieldForId passes that null straight to its caller.
      switch(fieldId) {
        case 1: // IS_REFUNDABLE
          return IS_REFUNDABLE;
        case 2: // IS_CHANGEABLE
          return IS_CHANGEABLE;
        case 3: // CANCELLATION_FEE
          return CANCELLATION_FEE;
        case 4: // CANCELLATION_PERCENTAGE
          return CANCELLATION_PERCENTAGE;
        case 5: // MODIFICATION_FEE
          return MODIFICATION_FEE;
        case 6: // MODIFICATION_PERCENTAGE
          return MODIFICATION_PERCENTAGE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, an id of 9 produces the message "Field 9 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive, so "cancellationfee" returns null, and so does a null
      // name, since HashMap.get accepts null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CANCELLATIONPERCENTAGE_ISSET_ID = 0;
  // Bit indexes into __isset_bit_vector: CancellationPercentage uses bit 0 and
  // ModificationPercentage bit 1; another primitive field would need the next free index.
  private static final int __MODIFICATIONPERCENTAGE_ISSET_ID = 1;
  // All bits start clear, so a new Restriction reports both percentages as unset even though their
  // values are 0.0.
  private BitSet __isset_bit_vector = new BitSet(2);

  // Describes each field's requirement level and type; the static block below registers it with
  // FieldMetaData under Restriction.class so generic code can look up this struct's layout by
  // class.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // All six entries are OPTIONAL, which is why validate has nothing to check; enum fields carry
    // their enum class and Price fields are named as STRUCT types.
    tmpMap.put(_Fields.IS_REFUNDABLE, new FieldMetaData("IsRefundable", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, Refundability.class)));
    tmpMap.put(_Fields.IS_CHANGEABLE, new FieldMetaData("IsChangeable", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, Changeability.class)));
    tmpMap.put(_Fields.CANCELLATION_FEE, new FieldMetaData("CancellationFee", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Price")));
    tmpMap.put(_Fields.CANCELLATION_PERCENTAGE, new FieldMetaData("CancellationPercentage", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.MODIFICATION_FEE, new FieldMetaData("ModificationFee", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Price")));
    tmpMap.put(_Fields.MODIFICATION_PERCENTAGE, new FieldMetaData("ModificationPercentage", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    // Wrapped only after every put, so later callers can read the map but not change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Restriction.class, metaDataMap);
  }

  // Both percentages start at 0.0 with their bits clear, so isSetCancellationPercentage() is false
  // and write leaves them out; the object fields stay null, which counts as unset.
  public Restriction() {
    this.CancellationPercentage = 0.0;

    this.ModificationPercentage = 0.0;

  }

  public Restriction(
    Restriction other)
  {
    // clear followed by or makes this vector an exact copy of other's presence bits before any
    // value is copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetIsRefundable()) {
      // Enum constants are shared instances, so assigning the reference is enough; nothing is
      // rebuilt as the Price fees are.
      this.IsRefundable = other.IsRefundable;
    }
    if (other.isSetIsChangeable()) {
      this.IsChangeable = other.IsChangeable;
    }
    if (other.isSetCancellationFee()) {
      // The Price objects are rebuilt, so this instance and other do not share fee objects.
      this.CancellationFee = new Price(other.CancellationFee);
    }
    // Copied regardless of the bit, so a copy of an unset percentage keeps the stored double while
    // still reporting it unset.
    this.CancellationPercentage = other.CancellationPercentage;
    if (other.isSetModificationFee()) {
      // Copied only when set, so an unset fee stays null here too and the copy reports it unset.
      this.ModificationFee = new Price(other.ModificationFee);
    }
    this.ModificationPercentage = other.ModificationPercentage;
  }

  // Delegates to the copy constructor, so the copy gets its own Price objects for both fees.
  public Restriction deepCopy() {
    return new Restriction(this);
  }

  // Returns the object to the state new Restriction() produces: object fields null, both
  // percentage bits clear and both values 0.0.
  public void clear() {
    this.IsRefundable = null;
    this.IsChangeable = null;
    this.CancellationFee = null;
    // The bit is cleared as well as the value, since the value alone can't mark a percentage as
    // absent.
    setCancellationPercentageIsSet(false);
    this.CancellationPercentage = 0.0;
    this.ModificationFee = null;
    setModificationPercentageIsSet(false);
    this.ModificationPercentage = 0.0;
  }

/**
 * Is the ticket refundable?
 * 
 * @see Refundability
 */
  public Refundability getIsRefundable() {
    return this.IsRefundable;
  }

/**
 * Is the ticket refundable?
 * 
 * @see Refundability
 */
  public void setIsRefundable(Refundability IsRefundable) {
    // Passing null here unsets the field, because presence is just a non-null check.
    this.IsRefundable = IsRefundable;
  }

  public void unsetIsRefundable() {
    this.IsRefundable = null;
  }

  /** Returns true if field IsRefundable is set (has been assigned a value) and false otherwise */
  public boolean isSetIsRefundable() {
    return this.IsRefundable != null;
  }

  // Passing true does nothing: presence for this field can only be gained by assigning a non-null
  // value.
  public void setIsRefundableIsSet(boolean value) {
    if (!value) {
      this.IsRefundable = null;
    }
  }

/**
 * Is the ticket changeable?
 * 
 * @see Changeability
 */
  public Changeability getIsChangeable() {
    return this.IsChangeable;
  }

/**
 * Is the ticket changeable?
 * 
 * @see Changeability
 */
  public void setIsChangeable(Changeability IsChangeable) {
    this.IsChangeable = IsChangeable;
  }

  public void unsetIsChangeable() {
    this.IsChangeable = null;
  }

  /** Returns true if field IsChangeable is set (has been assigned a value) and false otherwise */
  public boolean isSetIsChangeable() {
    return this.IsChangeable != null;
  }

  // As with IsRefundable, true is a no-op and only false changes anything, by nulling the field.
  public void setIsChangeableIsSet(boolean value) {
    if (!value) {
      this.IsChangeable = null;
    }
  }

/**
 * Penalty for cancelling a reservation.
 */
  public Price getCancellationFee() {
    return this.CancellationFee;
  }

/**
 * Penalty for cancelling a reservation.
 */
  public void setCancellationFee(Price CancellationFee) {
    // Stores the caller's reference without copying, so later changes to that Price object show
    // through this Restriction.
    this.CancellationFee = CancellationFee;
  }

  public void unsetCancellationFee() {
    this.CancellationFee = null;
  }

  /** Returns true if field CancellationFee is set (has been assigned a value) and false otherwise */
  public boolean isSetCancellationFee() {
    return this.CancellationFee != null;
  }

  // Only false has an effect, by dropping the fee reference.
  public void setCancellationFeeIsSet(boolean value) {
    if (!value) {
      this.CancellationFee = null;
    }
  }

/**
 * Penalty for cancelling a reservation, as a percentage.
 */
  public double getCancellationPercentage() {
    return this.CancellationPercentage;
  }

/**
 * Penalty for cancelling a reservation, as a percentage.
 */
  public void setCancellationPercentage(double CancellationPercentage) {
    // The value is stored and then the bit set, so even 0.0 counts as present and will be written,
    // unlike the 0.0 a new Restriction starts with.
    this.CancellationPercentage = CancellationPercentage;
    setCancellationPercentageIsSet(true);
  }

  public void unsetCancellationPercentage() {
    // Only the bit is cleared and the double keeps its value: after setting 15.0 and unsetting,
    // getCancellationPercentage() still returns 15.0, isSetCancellationPercentage() is false and
    // write omits it.
    __isset_bit_vector.clear(__CANCELLATIONPERCENTAGE_ISSET_ID);
  }

  /** Returns true if field CancellationPercentage is set (has been assigned a value) and false otherwise */
  public boolean isSetCancellationPercentage() {
    // Presence comes from bit 0 alone, whatever value the double holds.
    return __isset_bit_vector.get(__CANCELLATIONPERCENTAGE_ISSET_ID);
  }

  public void setCancellationPercentageIsSet(boolean value) {
    // BitSet.set with a boolean sets or clears bit 0 in one call.
    __isset_bit_vector.set(__CANCELLATIONPERCENTAGE_ISSET_ID, value);
  }

/**
 * Penalty for modifying a reservation.
 */
  public Price getModificationFee() {
    return this.ModificationFee;
  }

/**
 * Penalty for modifying a reservation.
 */
  public void setModificationFee(Price ModificationFee) {
    // Stores the reference as given; null here makes isSetModificationFee() false.
    this.ModificationFee = ModificationFee;
  }

  public void unsetModificationFee() {
    this.ModificationFee = null;
  }

  /** Returns true if field ModificationFee is set (has been assigned a value) and false otherwise */
  public boolean isSetModificationFee() {
    return this.ModificationFee != null;
  }

  public void setModificationFeeIsSet(boolean value) {
    if (!value) {
      this.ModificationFee = null;
    }
  }

/**
 * Penalty for modifying a reservation, as a percentage.
 */
  public double getModificationPercentage() {
    return this.ModificationPercentage;
  }

/**
 * Penalty for modifying a reservation, as a percentage.
 */
  public void setModificationPercentage(double ModificationPercentage) {
    // Same value-then-bit order as setCancellationPercentage, using bit 1.
    this.ModificationPercentage = ModificationPercentage;
    setModificationPercentageIsSet(true);
  }

  public void unsetModificationPercentage() {
    // Clears bit 1 only; the stored double is left as it was.
    __isset_bit_vector.clear(__MODIFICATIONPERCENTAGE_ISSET_ID);
  }

  /** Returns true if field ModificationPercentage is set (has been assigned a value) and false otherwise */
  public boolean isSetModificationPercentage() {
    return __isset_bit_vector.get(__MODIFICATIONPERCENTAGE_ISSET_ID);
  }

  public void setModificationPercentageIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFICATIONPERCENTAGE_ISSET_ID, value);
  }

  // Generic setter keyed by _Fields: null unsets the chosen field, and any other value is cast to
  // that field's type, so a value of the wrong type raises ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_REFUNDABLE:
      if (value == null) {
        unsetIsRefundable();
      } else {
        setIsRefundable((Refundability)value);
      }
      break;

    case IS_CHANGEABLE:
      if (value == null) {
        unsetIsChangeable();
      } else {
        setIsChangeable((Changeability)value);
      }
      break;

    case CANCELLATION_FEE:
      if (value == null) {
        unsetCancellationFee();
      } else {
        setCancellationFee((Price)value);
      }
      break;

    case CANCELLATION_PERCENTAGE:
      if (value == null) {
        unsetCancellationPercentage();
      } else {
        // The cast to Double is followed by auto-unboxing; an Integer such as 5 fails the cast
        // instead of widening.
        setCancellationPercentage((Double)value);
      }
      break;

    case MODIFICATION_FEE:
      if (value == null) {
        unsetModificationFee();
      } else {
        setModificationFee((Price)value);
      }
      break;

    case MODIFICATION_PERCENTAGE:
      if (value == null) {
        unsetModificationPercentage();
      } else {
        setModificationPercentage((Double)value);
      }
      break;

    }
  }

  // Returns the raw field, so the percentages come back boxed even when unset (for example 0.0);
  // callers must use isSet to tell absent from zero.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_REFUNDABLE:
      return getIsRefundable();

    case IS_CHANGEABLE:
      return getIsChangeable();

    case CANCELLATION_FEE:
      return getCancellationFee();

    case CANCELLATION_PERCENTAGE:
      return getCancellationPercentage();

    case MODIFICATION_FEE:
      return getModificationFee();

    case MODIFICATION_PERCENTAGE:
      return getModificationPercentage();

    }
    // Reached only if a constant were missing from the switch; all six are handled.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_REFUNDABLE:
      return isSetIsRefundable();
    case IS_CHANGEABLE:
      return isSetIsChangeable();
    case CANCELLATION_FEE:
      return isSetCancellationFee();
    case CANCELLATION_PERCENTAGE:
      return isSetCancellationPercentage();
    case MODIFICATION_FEE:
      return isSetModificationFee();
    case MODIFICATION_PERCENTAGE:
      return isSetModificationPercentage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a Restriction, including a different type with the same fields,
    // compares unequal.
    if (that instanceof Restriction)
      return this.equals((Restriction)that);
    return false;
  }

  // For each field, if either side has it set then both must have it and the values must match; if
  // neither has it, the field is skipped. So two objects with unset percentages are equal even if
  // one stores 10.0 and the other 0.0.
  public boolean equals(Restriction that) {
    if (that == null)
      return false;

    // true && has no effect; the flag is just the presence test.
    boolean this_present_IsRefundable = true && this.isSetIsRefundable();
    boolean that_present_IsRefundable = true && that.isSetIsRefundable();
    if (this_present_IsRefundable || that_present_IsRefundable) {
      if (!(this_present_IsRefundable && that_present_IsRefundable))
        return false;
      if (!this.IsRefundable.equals(that.IsRefundable))
        return false;
    }

    boolean this_present_IsChangeable = true && this.isSetIsChangeable();
    boolean that_present_IsChangeable = true && that.isSetIsChangeable();
    if (this_present_IsChangeable || that_present_IsChangeable) {
      if (!(this_present_IsChangeable && that_present_IsChangeable))
        return false;
      if (!this.IsChangeable.equals(that.IsChangeable))
        return false;
    }

    boolean this_present_CancellationFee = true && this.isSetCancellationFee();
    boolean that_present_CancellationFee = true && that.isSetCancellationFee();
    if (this_present_CancellationFee || that_present_CancellationFee) {
      if (!(this_present_CancellationFee && that_present_CancellationFee))
        return false;
      if (!this.CancellationFee.equals(that.CancellationFee))
        return false;
    }

    boolean this_present_CancellationPercentage = true && this.isSetCancellationPercentage();
    boolean that_present_CancellationPercentage = true && that.isSetCancellationPercentage();
    if (this_present_CancellationPercentage || that_present_CancellationPercentage) {
      if (!(this_present_CancellationPercentage && that_present_CancellationPercentage))
        return false;
      // The doubles are compared as primitives with != rather than through Double.equals.
      if (this.CancellationPercentage != that.CancellationPercentage)
        return false;
    }

    boolean this_present_ModificationFee = true && this.isSetModificationFee();
    boolean that_present_ModificationFee = true && that.isSetModificationFee();
    if (this_present_ModificationFee || that_present_ModificationFee) {
      if (!(this_present_ModificationFee && that_present_ModificationFee))
        return false;
      if (!this.ModificationFee.equals(that.ModificationFee))
        return false;
    }

    boolean this_present_ModificationPercentage = true && this.isSetModificationPercentage();
    boolean that_present_ModificationPercentage = true && that.isSetModificationPercentage();
    if (this_present_ModificationPercentage || that_present_ModificationPercentage) {
      if (!(this_present_ModificationPercentage && that_present_ModificationPercentage))
        return false;
      if (this.ModificationPercentage != that.ModificationPercentage)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals because equal objects share
    // the same hash.
    return 0;
  }

  // Orders field by field in id order: at each field an unset side sorts before a set side, since
  // Boolean false is less than true, and values are compared only when both are set. The first
  // nonzero result wins, so an object with IsRefundable unset sorts before one with it set,
  // whatever the later fields hold.
  public int compareTo(Restriction other) {
    // When the runtime classes differ, the result comes from comparing class names instead of
    // field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Restriction typedOther = (Restriction)other;

    lastComparison = Boolean.valueOf(isSetIsRefundable()).compareTo(typedOther.isSetIsRefundable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsRefundable()) {
      lastComparison = TBaseHelper.compareTo(this.IsRefundable, typedOther.IsRefundable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsChangeable()).compareTo(typedOther.isSetIsChangeable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsChangeable()) {
      lastComparison = TBaseHelper.compareTo(this.IsChangeable, typedOther.IsChangeable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancellationFee()).compareTo(typedOther.isSetCancellationFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancellationFee()) {
      lastComparison = TBaseHelper.compareTo(this.CancellationFee, typedOther.CancellationFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancellationPercentage()).compareTo(typedOther.isSetCancellationPercentage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancellationPercentage()) {
      // Both percentages are set at this point, so the stored doubles are compared directly
      // through TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.CancellationPercentage, typedOther.CancellationPercentage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModificationFee()).compareTo(typedOther.isSetModificationFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModificationFee()) {
      lastComparison = TBaseHelper.compareTo(this.ModificationFee, typedOther.ModificationFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModificationPercentage()).compareTo(typedOther.isSetModificationPercentage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModificationPercentage()) {
      lastComparison = TBaseHelper.compareTo(this.ModificationPercentage, typedOther.ModificationPercentage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Returns null for ids outside 1 to 6, as findByThriftId does.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Reads field headers until STOP; a known id with the expected type is stored, and any other id
  // or type is skipped with TProtocolUtil.skip so the stream stays aligned. Fields absent from the
  // stream keep their current values, because read does not clear first, so reading into a used
  // object merges the two.
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // IS_REFUNDABLE
          if (field.type == TType.I32) {
            // The wire int is turned into a Refundability through findByValue; the field counts as
            // set only if that result is non-null.
            this.IsRefundable = Refundability.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // IS_CHANGEABLE
          if (field.type == TType.I32) {
            this.IsChangeable = Changeability.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // CANCELLATION_FEE
          if (field.type == TType.STRUCT) {
            // A fresh Price is created for each read, replacing any existing reference instead of
            // filling it in place.
            this.CancellationFee = new Price();
            this.CancellationFee.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CANCELLATION_PERCENTAGE
          if (field.type == TType.DOUBLE) {
            // Value then bit, the same order setCancellationPercentage uses, so a decoded 0.0
            // still counts as present.
            this.CancellationPercentage = iprot.readDouble();
            setCancellationPercentageIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // MODIFICATION_FEE
          if (field.type == TType.STRUCT) {
            this.ModificationFee = new Price();
            this.ModificationFee.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // MODIFICATION_PERCENTAGE
          if (field.type == TType.DOUBLE) {
            this.ModificationPercentage = iprot.readDouble();
            setModificationPercentageIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, so a stream that has extra fields can still be read.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Called after every field, including skipped ones, to keep the protocol in step before the
      // next header.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs once the whole struct has been read; with only optional fields it has nothing to
    // reject.
    validate();
  }

  // validate runs before anything is written, then each present field goes out in id order,
  // followed by the stop marker that ends read's loop.
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // For the object fields, the null check and isSet are the same test.
    if (this.IsRefundable != null) {
      if (isSetIsRefundable()) {
        oprot.writeFieldBegin(IS_REFUNDABLE_FIELD_DESC);
        oprot.writeI32(this.IsRefundable.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.IsChangeable != null) {
      if (isSetIsChangeable()) {
        oprot.writeFieldBegin(IS_CHANGEABLE_FIELD_DESC);
        oprot.writeI32(this.IsChangeable.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.CancellationFee != null) {
      if (isSetCancellationFee()) {
        oprot.writeFieldBegin(CANCELLATION_FEE_FIELD_DESC);
        this.CancellationFee.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // The percentages are guarded by their bit only, so an unset percentage holding a nonzero
    // value is not written.
    if (isSetCancellationPercentage()) {
      oprot.writeFieldBegin(CANCELLATION_PERCENTAGE_FIELD_DESC);
      oprot.writeDouble(this.CancellationPercentage);
      oprot.writeFieldEnd();
    }
    if (this.ModificationFee != null) {
      if (isSetModificationFee()) {
        oprot.writeFieldBegin(MODIFICATION_FEE_FIELD_DESC);
        this.ModificationFee.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (isSetModificationPercentage()) {
      oprot.writeFieldBegin(MODIFICATION_PERCENTAGE_FIELD_DESC);
      oprot.writeDouble(this.ModificationPercentage);
      oprot.writeFieldEnd();
    }
    // Without the STOP field a reader's loop would not find the end of this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only the set fields, in id order and separated by ", ": an object with only
    // CancellationPercentage 12.5 prints "Restriction(CancellationPercentage:12.5)", and an empty
    // one prints "Restriction()".
    StringBuilder sb = new StringBuilder("Restriction(");
    // Tracks whether a separator is needed; the IsRefundable block skips the check because it
    // always comes first when present.
    boolean first = true;

    if (isSetIsRefundable()) {
      sb.append("IsRefundable:");
      if (this.IsRefundable == null) {
        sb.append("null");
      } else {
        sb.append(this.IsRefundable);
      }
      first = false;
    }
    if (isSetIsChangeable()) {
      if (!first) sb.append(", ");
      sb.append("IsChangeable:");
      if (this.IsChangeable == null) {
        sb.append("null");
      } else {
        sb.append(this.IsChangeable);
      }
      first = false;
    }
    if (isSetCancellationFee()) {
      if (!first) sb.append(", ");
      sb.append("CancellationFee:");
      if (this.CancellationFee == null) {
        sb.append("null");
      } else {
        sb.append(this.CancellationFee);
      }
      first = false;
    }
    if (isSetCancellationPercentage()) {
      if (!first) sb.append(", ");
      sb.append("CancellationPercentage:");
      // Unlike the object fields, the double is appended directly with no null branch.
      sb.append(this.CancellationPercentage);
      first = false;
    }
    if (isSetModificationFee()) {
      if (!first) sb.append(", ");
      sb.append("ModificationFee:");
      if (this.ModificationFee == null) {
        sb.append("null");
      } else {
        sb.append(this.ModificationFee);
      }
      first = false;
    }
    if (isSetModificationPercentage()) {
      if (!first) sb.append(", ");
      sb.append("ModificationPercentage:");
      sb.append(this.ModificationPercentage);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Called by both read and write; every field is optional, so there is nothing to enforce.
  public void validate() throws TException {
    // no required fields to check
  }

  // Java serialization is replaced by the Thrift compact encoding of the same fields, with any
  // TException wrapped in an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      // Must use the same compact protocol as writeObject, or the bytes written there would not
      // decode here.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
