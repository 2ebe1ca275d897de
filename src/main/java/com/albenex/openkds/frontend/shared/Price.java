/*
 * Price is a Thrift struct that pairs a double Amount (id 1) with a String Currency (id 2). A
 * primitive double cannot be null, so a one-bit BitSet records whether Amount has been assigned,
 * while Currency uses null for unset. The typed accessors back the generic setFieldValue,
 * getFieldValue and isSet paths. read and write move the fields through any Thrift protocol, and
 * Java serialization reuses them with the compact protocol. write always emits Amount, even when
 * its bit is clear, but emits Currency only when it is non-null.
 */
package com.albenex.openkds.frontend.shared;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class Price implements TBase<Price, Price._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("Price");

  private static final TField AMOUNT_FIELD_DESC = new TField("Amount", TType.DOUBLE, (short)1);
  private static final TField CURRENCY_FIELD_DESC = new TField("Currency", TType.STRING, (short)2);

  /**
   * Amount's set state lives in __isset_bit_vector rather than in the value, so 0.0 can be a real
   * assigned amount.
   */
  private double Amount; // required
  private String Currency; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    AMOUNT((short)1, "Amount"),
    CURRENCY((short)2, "Currency");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // AMOUNT
          return AMOUNT;
        case 2: // CURRENCY
          return CURRENCY;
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
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  private static final int __AMOUNT_ISSET_ID = 0;
  /**
   * Bit 0 records whether Amount was assigned; setAmountIsSet sets or clears it, unsetAmount
   * clears it, and the copy constructor copies it.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Both fields carry the DEFAULT requirement type, and the map is frozen before it is
    // registered for Price.class.
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("Amount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.CURRENCY, new FieldMetaData("Currency", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Price.class, metaDataMap);
  }

  public Price() {
  }

  public Price(
    double Amount,
    String Currency)
  {
    // Amount's bit is set explicitly, while Currency counts as set only if the argument is
    // non-null.
    this();
    this.Amount = Amount;
    setAmountIsSet(true);
    this.Currency = Currency;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Price(Price other) {
    // Copying the whole bit vector carries over Amount's set state; the raw Amount is copied even
    // when unset, so the copy holds the same stored value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.Amount = other.Amount;
    if (other.isSetCurrency()) {
      this.Currency = other.Currency;
    }
  }

  public Price deepCopy() {
    return new Price(this);
  }

  @Override
  public void clear() {
    // Resets to the state of a new Price(): bit cleared, Amount 0.0 and Currency null.
    setAmountIsSet(false);
    this.Amount = 0.0;
    this.Currency = null;
  }

  public double getAmount() {
    return this.Amount;
  }

  public void setAmount(double Amount) {
    this.Amount = Amount;
    setAmountIsSet(true);
  }

  public void unsetAmount() {
    // Only the flag is cleared; the stored Amount keeps its value, so getAmount still returns it
    // afterwards.
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field Amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public String getCurrency() {
    return this.Currency;
  }

  public void setCurrency(String Currency) {
    this.Currency = Currency;
  }

  public void unsetCurrency() {
    this.Currency = null;
  }

  /** Returns true if field Currency is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrency() {
    return this.Currency != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        // The value must be a Double, which is unboxed and passed to setAmount so the bit is set;
        // for example, setFieldValue(AMOUNT, 2.5) makes getAmount 2.5 and isSetAmount true.
        setAmount((Double)value);
      }
      break;

    case CURRENCY:
      if (value == null) {
        unsetCurrency();
      } else {
        setCurrency((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AMOUNT:
      // Boxed so the generic accessor can return an Object.
      return Double.valueOf(getAmount());

    case CURRENCY:
      return getCurrency();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AMOUNT:
      return isSetAmount();
    case CURRENCY:
      return isSetCurrency();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Price)
      return this.equals((Price)that);
    return false;
  }

  public boolean equals(Price that) {
    if (that == null)
      return false;

    // Amount is treated as always present here, so the raw doubles are compared whatever the isset
    // bit says. Because != is used, 0.0 and -0.0 match, while two NaN amounts do not. Currency
    // must be unset on both sides or hold equal strings.
    boolean this_present_Amount = true;
    boolean that_present_Amount = true;
    if (this_present_Amount || that_present_Amount) {
      if (!(this_present_Amount && that_present_Amount))
        return false;
      if (this.Amount != that.Amount)
        return false;
    }

    boolean this_present_Currency = true && this.isSetCurrency();
    boolean that_present_Currency = true && that.isSetCurrency();
    if (this_present_Currency || that_present_Currency) {
      if (!(this_present_Currency && that_present_Currency))
        return false;
      if (!this.Currency.equals(that.Currency))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash for all instances keeps hashCode consistent with equals.
    return 0;
  }

  public int compareTo(Price other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Price typedOther = (Price)other;

    // Ordering checks the bit first, so an unset Amount sorts before a set one; for example, unset
    // against 5.0 gives a negative result. Two set Amounts are compared numerically, and then
    // Currency is handled the same way.
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.Amount, typedOther.Amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrency()).compareTo(typedOther.isSetCurrency());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrency()) {
      lastComparison = TBaseHelper.compareTo(this.Currency, typedOther.Currency);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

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
        case 1: // AMOUNT
          // Decoding a double also sets Amount's bit, so a decoded Price reports isSetAmount as
          // true. A value of the wrong wire type is skipped and leaves the field as it was.
          if (field.type == TType.DOUBLE) {
            this.Amount = iprot.readDouble();
            setAmountIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CURRENCY
          if (field.type == TType.STRING) {
            this.Currency = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped by type, so extra fields in the input do not break decoding.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Amount is written unconditionally, so an unset Amount still travels as its stored value, 0.0
    // for a fresh Price, and the reader then marks it as set.
    oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
    oprot.writeDouble(this.Amount);
    oprot.writeFieldEnd();
    // A null Currency is left out, so the reader keeps whatever Currency it already had.
    if (this.Currency != null) {
      oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
      oprot.writeString(this.Currency);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Price(");
    boolean first = true;

    // Both fields are always printed, for example Price(Amount:2.5, Currency:null) when Currency
    // is unset.
    if (!first) sb.append(", ");
    sb.append("Amount:");
    sb.append(this.Amount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("Currency:");
    if (this.Currency == null) {
      sb.append("null");
    } else {
      sb.append(this.Currency);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Serialization hook that writes the compact Thrift form, wrapping TException because this
      // hook may only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // read then works on this freshly allocated vector and sets its bit when Amount arrives.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
