/*
 * Holds optional delivery details, namely a type, air and rail string and an Address struct, as a
 * Thrift struct that can be read from or written to any Thrift protocol. A field counts as set
 * exactly when it is non-null, so the setters, unset methods, isSet checks, equals, compareTo,
 * write and toString all go by nullness. read fills fields by Thrift id 2 to 5, and write emits
 * only the set fields in that order. Java serialization reuses the same read and write code
 * through the compact protocol. The nested _Fields enum and the static metadata map let generic
 * Thrift code reach each field by id or by name.
 */
package com.albenex.openkds.frontend.shared.door2door;

import com.albenex.openkds.frontend.shared.Address;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class TicketingDeliveryInfo implements TBase<TicketingDeliveryInfo, TicketingDeliveryInfo._Fields>, Serializable, Cloneable {
  public static final Map<TicketingDeliveryInfo._Fields, FieldMetaData> metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct("TicketingDeliveryInfo");
  /**
   * Each descriptor pairs the wire name with a Thrift type code and field id; 11 is the Thrift
   * string type and 12 a nested struct, and ids start at 2, so id 1 is never written.
   */
  private static final TField TYPE_FIELD_DESC = new TField("Type", (byte)11, (short)2);
  private static final TField AIR_FIELD_DESC = new TField("Air", (byte)11, (short)3);
  private static final TField RAIL_FIELD_DESC = new TField("Rail", (byte)11, (short)4);
  private static final TField ADDRESS_FIELD_DESC = new TField("Address", (byte)12, (short)5);
private String Type;
  private String Air;
  private String Rail;
  private Address Address;
public TicketingDeliveryInfo()
{
  super();
}

/**
 * Copies field by field, and only fields that are set. Strings are immutable, so they are shared,
 * while the Address goes through its own deepCopy. A null argument fails with a
 * NullPointerException at the first isSetType call.
 */
public TicketingDeliveryInfo(TicketingDeliveryInfo aTicketingDeliveryInfo)
{
  super();
  if (aTicketingDeliveryInfo.isSetType()) {
    this.Type = aTicketingDeliveryInfo.Type; } 
    if (aTicketingDeliveryInfo.isSetAir()) {
      this.Air = aTicketingDeliveryInfo.Air; } 
      if (aTicketingDeliveryInfo.isSetRail()) {
        this.Rail = aTicketingDeliveryInfo.Rail; } 
        if (aTicketingDeliveryInfo.isSetAddress())
          this.Address = aTicketingDeliveryInfo.Address.deepCopy();  } 

/**
 * Java deserialization decodes the compact Thrift encoding from the raw stream, and any TException
 * is rethrown as an IOException, since that is all readObject may throw.
 */
private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
  try {
    read(new TCompactProtocol(new TIOStreamTransport(aInputStream))); } catch (TException te) {
    throw new IOException(te); } 
  }

  /**
   * Mirrors readObject, so a serialized instance is the compact Thrift bytes of write rather than
   * default Java field serialization.
   */
  private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
  try {
    write(new TCompactProtocol(new TIOStreamTransport(aOutputStream))); } catch (TException te) {
    throw new IOException(te); } 
  }

  public TicketingDeliveryInfo deepCopy() {
    return new TicketingDeliveryInfo(this);
  }

  public TicketingDeliveryInfo._Fields fieldForId(int aFieldId) {
  return TicketingDeliveryInfo._Fields.findByThriftId(aFieldId); }

  /**
   * A null aField makes the enum switch throw a NullPointerException. The trailing
   * IllegalStateException is reached only if _Fields gains a constant this switch does not handle.
   */
  public Object getFieldValue(TicketingDeliveryInfo._Fields aField) { switch (aField)
    {
    case TYPE:
      return getType();
    case AIR:
      return getAir();
    case RAIL:
      return getRail();
    case ADDRESS:
      return getAddress();
    } throw new IllegalStateException();
  }

  public String getType() {
    return this.Type; }

  public boolean isSetType() {
    return this.Type != null;
  }

  public void setType(String aType) {
    this.Type = aType;
  }

  /**
   * Passing true does nothing, because a field becomes set only by giving it a non-null value
   * through its setter.
   */
  public void setTypeIsSet(boolean isset) {
    if (!isset) this.Type = null;  }

  public String getAir() {
    return this.Air; }

  public boolean isSetAir() {
    return this.Air != null;
  }

  public void setAir(String aAir) {
    this.Air = aAir;
  }

  public void setAirIsSet(boolean isset) {
    if (!isset) this.Air = null;  }

  public String getRail() {
    return this.Rail; }

  public boolean isSetRail() {
    return this.Rail != null;
  }

  public void setRail(String aRail) {
    this.Rail = aRail;
  }

  public void setRailIsSet(boolean isset) {
    if (!isset) this.Rail = null;  }

  public Address getAddress() {
    return this.Address; }

  public boolean isSetAddress() {
    return this.Address != null;
  }

  public void setAddress(Address aAddress) {
    this.Address = aAddress;
  }

  public void setAddressIsSet(boolean isset) {
    if (!isset) this.Address = null;  }

  public void unsetType() { this.Type = null; }
  public void unsetAir() { this.Air = null; }
  public void unsetRail() { this.Rail = null; }
  public void unsetAddress() { this.Address = null; }

  /**
   * A null value unsets the field. A value of the wrong class throws a ClassCastException at the
   * cast.
   */
  public void setFieldValue(TicketingDeliveryInfo._Fields aField, Object aValue)
  {
    switch (aField) {
    case TYPE:
      if (aValue == null) unsetType(); else
        setType((String)aValue);
      break;
    case AIR:
      if (aValue == null) unsetAir(); else
        setAir((String)aValue);
      break;
    case RAIL:
      if (aValue == null) unsetRail(); else
        setRail((String)aValue);
      break;
    case ADDRESS:
      if (aValue == null) unsetAddress(); else
        setAddress((Address)aValue);
    }
  }

  /**
   * A null field is rejected here with IllegalArgumentException before the switch, unlike
   * getFieldValue.
   */
  public boolean isSet(TicketingDeliveryInfo._Fields aField)
  {
    if (aField == null) {
      throw new IllegalArgumentException();
    }
    switch (aField) {
    case TYPE:
      return isSetType();
    case AIR:
      return isSetAir();
    case RAIL:
      return isSetRail();
    case ADDRESS:
      return isSetAddress();
    } throw new IllegalStateException();
  }

  public boolean equals(Object aThat)
  {
    if (aThat == null)
      return false;
    if ((aThat instanceof TicketingDeliveryInfo)) {
      return equals((TicketingDeliveryInfo)aThat);
    }
    return false;
  }

  /**
   * For each field, the set flags must match first, and only then are the values compared. So an
   * unset field equals only another unset field, and the value equals is never called on null.
   */
  public boolean equals(TicketingDeliveryInfo aThat) {
    if (aThat == null) {
      return false;
    }
    boolean lThisIsSet = isSetType();
    boolean lThatIsSet = aThat.isSetType();
    if (lThisIsSet != lThatIsSet)
      return false;
    if ((lThisIsSet) && (!this.Type.equals(aThat.Type)))
      return false;
    lThisIsSet = isSetAir();
    lThatIsSet = aThat.isSetAir();
    if (lThisIsSet != lThatIsSet)
      return false;
    if ((lThisIsSet) && (!this.Air.equals(aThat.Air)))
      return false;
    lThisIsSet = isSetRail();
    lThatIsSet = aThat.isSetRail();
    if (lThisIsSet != lThatIsSet)
      return false;
    if ((lThisIsSet) && (!this.Rail.equals(aThat.Rail)))
      return false;
    lThisIsSet = isSetAddress();
    lThatIsSet = aThat.isSetAddress();
    if (lThisIsSet != lThatIsSet)
      return false;
    if ((lThisIsSet) && (!this.Address.equals(aThat.Address)))
      return false;
    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name for different classes, then field by field in id order. For each field,
   * unset sorts before set, because Boolean false compares below true. For example, if this Type
   * is unset and the other one is set, the result is -1 with no value compared. A null aOther
   * throws at getClass.
   */
  public int compareTo(TicketingDeliveryInfo aOther) {
    if (!getClass().equals(aOther.getClass())) {
      return getClass().getName().compareTo(aOther.getClass().getName());
    }
    int lastComparison = 0;
    TicketingDeliveryInfo typedOther = aOther;

    lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.Type, typedOther.Type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAir()).compareTo(Boolean.valueOf(typedOther.isSetAir()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAir()) {
      lastComparison = TBaseHelper.compareTo(this.Air, typedOther.Air);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRail()).compareTo(Boolean.valueOf(typedOther.isSetRail()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRail()) {
      lastComparison = TBaseHelper.compareTo(this.Rail, typedOther.Rail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddress()).compareTo(Boolean.valueOf(typedOther.isSetAddress()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress()) {
      lastComparison = TBaseHelper.compareTo(this.Address, typedOther.Address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads fields until the STOP marker, type 0. A known id with an unexpected type, or any unknown
   * id, is skipped rather than rejected, so input with extra fields still decodes. Fields absent
   * from the input keep whatever value they held before the call, so call clear first for a fresh
   * decode.
   */
  public void read(TProtocol aIprot) throws TException {
    TField lField = null;
    aIprot.readStructBegin();
    while (true) {
      lField = aIprot.readFieldBegin();
      if (lField.type == 0) {
        break;
      }
      switch (lField.id)
      {
      case 2:
        if (lField.type == 11) {
          this.Type = aIprot.readString();
        } else {
          TProtocolUtil.skip(aIprot, lField.type);
        }
        break;
      case 3:
        if (lField.type == 11) {
          this.Air = aIprot.readString();
        }
        else TProtocolUtil.skip(aIprot, lField.type);

        break;
      case 4:
        if (lField.type == 11) {
          this.Rail = aIprot.readString();
        } else {
          TProtocolUtil.skip(aIprot, lField.type);
        }
        break;
      case 5:
        // A new Address is created before reading, so a previously held Address object is replaced
        // rather than overwritten.
        if (lField.type == 12) {
          this.Address = new Address();
          this.Address.read(aIprot);
        } else {
          TProtocolUtil.skip(aIprot, lField.type); }break;
      default:
        TProtocolUtil.skip(aIprot, lField.type);
      }
      aIprot.readFieldEnd();
    }
    aIprot.readStructEnd();

    validate();
  }

  /**
   * Only set fields are emitted, always in id order 2, 3, 4, 5, followed by the stop marker that
   * read uses to end its loop.
   */
  public void write(TProtocol aOprot) throws TException {
    validate();

    aOprot.writeStructBegin(STRUCT_DESC);
    if ((this.Type != null) && (isSetType())) {
      aOprot.writeFieldBegin(TYPE_FIELD_DESC);
      aOprot.writeString(this.Type);
      aOprot.writeFieldEnd();
    }
    if ((this.Air != null) && (isSetAir())) {
      aOprot.writeFieldBegin(AIR_FIELD_DESC);
      aOprot.writeString(this.Air);
      aOprot.writeFieldEnd();
    }
    if ((this.Rail != null) && (isSetRail())) {
      aOprot.writeFieldBegin(RAIL_FIELD_DESC);
      aOprot.writeString(this.Rail);
      aOprot.writeFieldEnd();
    }
    if ((this.Address != null) && (isSetAddress())) {
      aOprot.writeFieldBegin(ADDRESS_FIELD_DESC);
      this.Address.write(aOprot);
      aOprot.writeFieldEnd();
    }
    aOprot.writeFieldStop();
    aOprot.writeStructEnd();
  }

  /**
   * lFirst makes sure a separator goes only between printed fields. Unset fields are left out
   * entirely, so an empty instance prints as TicketingDeliveryInfo().
   */
  public String toString() {
    StringBuilder lSb = new StringBuilder("TicketingDeliveryInfo(");
    boolean lFirst = true;

    if (isSetType()) {
      lSb.append("Type:");
      if (this.Type == null) {
        lSb.append("null");
      } else {
        lSb.append(this.Type);
      }
      lFirst = false;
    }
    if (isSetAir()) {
      if (!lFirst) lSb.append(", ");
      lSb.append("Air:");
      if (this.Air == null) {
        lSb.append("null");
      } else {
        lSb.append(this.Air);
      }
      lFirst = false;
    }
    if (isSetRail()) {
      if (!lFirst) lSb.append(", ");
      lSb.append("Rail:");
      if (this.Rail == null) {
        lSb.append("null");
      } else {
        lSb.append(this.Rail);
      }
      lFirst = false;
    }
    if (isSetAddress()) {
      if (!lFirst) lSb.append(", ");
      lSb.append("Address:");
      if (this.Address == null) {
        lSb.append("null");
      } else {
        lSb.append(this.Address);
      }
    }
    lSb.append(")");
    return lSb.toString();
  }

  /**
   * No field is required, so there is nothing to check; read and write still call this hook.
   */
  public void validate() throws TException {
  }

  /**
   * Unsets all four fields, giving the same state as the no-argument constructor.
   */
  public void clear() {
    this.Type = null;
    this.Air = null;
    this.Rail = null;
    this.Address = null;
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    TYPE(2, "Type"), 
    AIR(3, "Air"), 
    RAIL(4, "Rail"), 
    ADDRESS(5, "Address");

    /**
     * Filled in the enum's static block rather than in the constructor: enum constants are built
     * before the other static fields are initialized, so byName would still be null inside the
     * constructor.
     */
    private static final Map<String, TicketingDeliveryInfo._Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id outside 2 to 5, for example 1 or 6.
     */
    public static TicketingDeliveryInfo._Fields findByThriftId(int aFieldId) {
      switch (aFieldId) { case 2:
        return TYPE;
      case 3:
        return AIR;
      case 4:
        return RAIL;
      case 5:
        return ADDRESS; }
      return null;
    }

    /**
     * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with the id
     * in the message instead of returning null.
     */
    public static TicketingDeliveryInfo._Fields findByThriftIdOrThrow(int aFieldId)
    {
      _Fields lFields = findByThriftId(aFieldId);
      if (lFields == null) {
        throw new IllegalArgumentException("Field " + aFieldId + " doesn't exist!");
      }
      return lFields;
    }

    /**
     * Lookup by exact wire name, for example "Air", is case-sensitive; any other string returns
     * null.
     */
    public static TicketingDeliveryInfo._Fields findByName(String aName) {
      return (_Fields)byName.get(aName);
    }

    private _Fields(int lThriftId, String lFieldName) {
      this._thriftId = (short)lThriftId;
      this._fieldName = lFieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }
    static {
      for (TicketingDeliveryInfo._Fields f : EnumSet.allOf(TicketingDeliveryInfo._Fields.class)) {
        byName.put(f.getFieldName(), f);
      }
    }
  }

  /**
   * Requirement code 2 marks each field as optional in Thrift metadata, which matches the empty
   * validate. The unmodifiable map is then registered under this class so generic Thrift code can
   * look up field types.
   */
  static
  {
    Map lTmpMap = new EnumMap(TicketingDeliveryInfo._Fields.class);
    lTmpMap.put(TicketingDeliveryInfo._Fields.TYPE, new FieldMetaData("Type", (byte)2, new FieldValueMetaData((byte)11)));

    lTmpMap.put(TicketingDeliveryInfo._Fields.AIR, new FieldMetaData("Air", (byte)2, new FieldValueMetaData((byte)11)));

    lTmpMap.put(TicketingDeliveryInfo._Fields.RAIL, new FieldMetaData("Rail", (byte)2, new FieldValueMetaData((byte)11)));

    lTmpMap.put(TicketingDeliveryInfo._Fields.ADDRESS, new FieldMetaData("Address", (byte)2, new FieldValueMetaData((byte)12, "Address")));

    metaDataMap = Collections.unmodifiableMap(lTmpMap);
    FieldMetaData.addStructMetaDataMap(TicketingDeliveryInfo.class, metaDataMap);
  }
}
