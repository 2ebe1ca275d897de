/*
 * Carries one fare's identifier, full and one-way prices, compliance and waiting-list flags,
 * remarks, restriction data, symmetry data and per-course entries as an Apache Thrift struct.
 * Reference-typed fields count as set when they are non-null. The five primitive fields instead
 * keep that state in a shared bit vector, which the setters, unsetters, read, equals, compareTo,
 * write and toString all consult. read fills the instance field by field from a TProtocol and
 * write sends it back; read ends with validate and write begins with it, and validate insists on
 * FareId and FareCourses. Java serialization goes through the same write and read over the compact
 * protocol, and deepCopy relies on the copy constructor.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.Price;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * TBase ties the struct to the Thrift runtime through read, write, field lookup by _Fields and
 * comparison. Serializable is handled by the private writeObject and readObject below, which
 * replace default field serialization.
 */
public class FareInfo implements TBase<FareInfo, FareInfo._Fields>, Serializable, Cloneable {
    /**
     * Struct and field descriptors that write places ahead of each value. The short in each TField
     * is the wire id that read maps back through _Fields.findByThriftId, so changing one breaks
     * compatibility with data already encoded under the old id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("FareInfo");
    private static final TField FARE_ID_FIELD_DESC = new TField("FareId", TType.STRING, (short) 1);
    private static final TField PRICE_FIELD_DESC = new TField("Price", TType.STRUCT, (short) 2);
    private static final TField ONE_WAY_PRICE_FIELD_DESC = new TField("OneWayPrice", TType.STRUCT, (short) 3);
    private static final TField IS_COMPLIANT_FIELD_DESC = new TField("IsCompliant", TType.BOOL, (short) 4);
    private static final TField LAST_TICKETING_DATE_FIELD_DESC = new TField("LastTicketingDate", TType.STRING, (short) 5);
    private static final TField IS_IN_WAITING_LIST_FIELD_DESC = new TField("IsInWaitingList", TType.BOOL, (short) 6);
    private static final TField INCOMPATIBLE_WITH_SELECTED_OUTBOUND_FIELD_DESC = new TField("IncompatibleWithSelectedOutbound", TType.BOOL, (short) 7);
    /**
     * TravelPolicyIndex travels as a 32-bit integer, so read accepts it only when the incoming
     * field type is I32 and skips anything else.
     */
    private static final TField TRAVEL_POLICY_INDEX_FIELD_DESC = new TField("TravelPolicyIndex", TType.I32, (short) 8);
    private static final TField FREE_REMARKS_FIELD_DESC = new TField("FreeRemarks", TType.LIST, (short) 9);
    private static final TField DISPLAY_FREE_REMARKS_AS_RESTRICTION_FIELD_DESC = new TField("DisplayFreeRemarksAsRestriction", TType.BOOL, (short) 10);
    private static final TField RESTRICTION_LABEL_FIELD_DESC = new TField("RestrictionLabel", TType.STRING, (short) 11);
    /**
     * RestrictionWarning is declared as I32 on the wire even though the field holds a
     * WarningLevel. write sends its getValue() and read maps the integer back with
     * WarningLevel.findByValue.
     */
    private static final TField RESTRICTION_WARNING_FIELD_DESC = new TField("RestrictionWarning", TType.I32, (short) 12);
    private static final TField SYMMETRY_FIELD_DESC = new TField("Symmetry", TType.STRUCT, (short) 13);
    private static final TField FARE_COURSES_FIELD_DESC = new TField("FareCourses", TType.LIST, (short) 14);

    /**
     * Required together with FareCourses: validate rejects any instance where it is null, and the
     * two-argument constructor assigns it directly.
     */
    private String FareId;

    /**
     * Null means unset. read builds a fresh Price each time field id 2 arrives as a struct.
     */
    private Price Price;

    private Price OneWayPrice;

    /**
     * Its set state lives in bit 0 of __isset_bit_vector, not in the value. A false here may be an
     * explicit false or a value never assigned, and isSetIsCompliant tells the two apart.
     */
    private boolean IsCompliant;

    private String LastTicketingDate;

    private boolean IsInWaitingList;

    private boolean IncompatibleWithSelectedOutbound;

    /**
     * As with the boolean flags, 0 here is ambiguous until bit 3 of the bit vector is checked, and
     * write leaves the field out entirely while that bit is clear.
     */
    private int TravelPolicyIndex;

    /**
     * Null means unset, which differs from an empty list. An empty list counts as set, is written
     * as a zero-length LIST field, and takes part in equals.
     */
    private List<String> FreeRemarks;

    private boolean DisplayFreeRemarksAsRestriction;

    private String RestrictionLabel;

    /**
     * Null means unset. read assigns whatever WarningLevel.findByValue returns for the incoming
     * integer.
     */
    private WarningLevel RestrictionWarning;

    private SymmetryInfo Symmetry;

    /**
     * Required list of per-course entries. validate throws if it is null, but an empty list
     * passes.
     */
    private List<FareInfoCourse> FareCourses;

    // isset id assignments
    private static final int __ISCOMPLIANT_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector for the five primitive fields, one per field, numbered 0
     * to 4.
     */
    private static final int __ISINWAITINGLIST_ISSET_ID = 1;
    private static final int __INCOMPATIBLEWITHSELECTEDOUTBOUND_ISSET_ID = 2;
    private static final int __TRAVELPOLICYINDEX_ISSET_ID = 3;
    private static final int __DISPLAYFREEREMARKSASRESTRICTION_ISSET_ID = 4;
    /**
     * Only the primitive fields use these bits; reference fields rely on null. The copy
     * constructor ORs in another instance's bits, and the unset methods clear a bit without
     * resetting the value.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Field metadata published to the Thrift runtime, keyed by _Fields and made read-only once
     * built.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields declaration order, which matches ascending field id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields,
                FieldMetaData>(_Fields.class);
        // The second argument is the Thrift requirement type: 1 marks the two required fields
        // FareId and FareCourses, which validate enforces, and 2 marks the optional ones. The
        // inner byte is the TType code, here 11 for a string.
        tmpMap.put(_Fields.FARE_ID, new FieldMetaData("FareId", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        // Type 12 is a struct, and the trailing string records the typedef name the field was
        // declared with.
        tmpMap.put(_Fields.PRICE, new FieldMetaData("Price", (byte) 2,
                new FieldValueMetaData((byte) 12, "Price")));
        // OneWayPrice shares the Price struct type with field 2 but has its own wire id 3.
        tmpMap.put(_Fields.ONE_WAY_PRICE, new FieldMetaData("OneWayPrice", (byte) 2,
                new FieldValueMetaData((byte) 12, "Price")));
        tmpMap.put(_Fields.IS_COMPLIANT, new FieldMetaData("IsCompliant", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        // Sent as a plain string (type 11). The extra name only records the typedef, and nothing
        // in this class parses or checks the date text.
        tmpMap.put(_Fields.LAST_TICKETING_DATE, new FieldMetaData("LastTicketingDate", (byte) 2,
                new FieldValueMetaData((byte) 11, "DateTime")));
        tmpMap.put(_Fields.IS_IN_WAITING_LIST, new FieldMetaData("IsInWaitingList", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.INCOMPATIBLE_WITH_SELECTED_OUTBOUND, new FieldMetaData("IncompatibleWithSelectedOutbound", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TRAVEL_POLICY_INDEX, new FieldMetaData("TravelPolicyIndex", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Lists are described by ListMetaData with type 15 wrapping the element metadata, here
        // strings.
        tmpMap.put(_Fields.FREE_REMARKS, new FieldMetaData("FreeRemarks", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.DISPLAY_FREE_REMARKS_AS_RESTRICTION, new FieldMetaData("DisplayFreeRemarksAsRestriction", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.RESTRICTION_LABEL, new FieldMetaData("RestrictionLabel", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // Enum metadata uses type code 16 and the WarningLevel class, although write and read put
        // the value on the wire as an I32.
        tmpMap.put(_Fields.RESTRICTION_WARNING, new FieldMetaData("RestrictionWarning", (byte) 2,
                new EnumMetaData((byte) 16, WarningLevel.class)));
        tmpMap.put(_Fields.SYMMETRY, new FieldMetaData("Symmetry", (byte) 2,
                new StructMetaData((byte) 12, SymmetryInfo.class)));
        // The element type is a struct of class FareInfoCourse, matching the per-element loops in
        // read and write.
        tmpMap.put(_Fields.FARE_COURSES, new FieldMetaData("FareCourses", (byte) 1,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, FareInfoCourse.class))));
        // Wrapping prevents users of the public metaDataMap from changing the registered entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under FareInfo.class so generic Thrift code can look up the struct's
        // fields by class.
        FieldMetaData.addStructMetaDataMap(FareInfo.class, metaDataMap);
    }

    /**
     * Leaves every field unset: references are null and primitives hold their defaults with all
     * isset bits clear. Such an instance fails validate until FareId and FareCourses are assigned.
     */
    public FareInfo() {
    }

    /**
     * Fills only the two required fields. The list is stored by reference, so later changes to the
     * caller's list show up in this struct.
     */
    public FareInfo(
            String FareId,
            List<FareInfoCourse> FareCourses)
    {
        this();
        this.FareId = FareId;
        this.FareCourses = FareCourses;
    }

    /**
     * Copies other; Price and OneWayPrice are shared with it, not copied.
     */
    public FareInfo(FareInfo other) {
        // Clearing first and then OR-ing copies the five primitive set flags exactly, so the
        // primitive values copied below keep the same set or unset state they had in other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetFareId()) {
            this.FareId = other.FareId;
        }
        if (other.isSetPrice()) {
            this.Price = other.Price;
        }
        if (other.isSetOneWayPrice()) {
            this.OneWayPrice = other.OneWayPrice;
        }
        // Primitives are copied unconditionally; the bit vector, not the value, decides whether
        // they count as set.
        this.IsCompliant = other.IsCompliant;
        if (other.isSetLastTicketingDate()) {
            this.LastTicketingDate = other.LastTicketingDate;
        }
        this.IsInWaitingList = other.IsInWaitingList;
        this.IncompatibleWithSelectedOutbound = other.IncompatibleWithSelectedOutbound;
        this.TravelPolicyIndex = other.TravelPolicyIndex;
        if (other.isSetFreeRemarks()) {
            // FreeRemarks gets its own ArrayList, so adding or removing remarks on the copy leaves
            // other untouched; the String elements themselves are immutable.
            List<String> __this__FreeRemarks = new ArrayList<String>();
            for (String other_element : other.FreeRemarks) {
                __this__FreeRemarks.add(other_element);
            }
            this.FreeRemarks = __this__FreeRemarks;
        }
        this.DisplayFreeRemarksAsRestriction = other.DisplayFreeRemarksAsRestriction;
        if (other.isSetRestrictionLabel()) {
            this.RestrictionLabel = other.RestrictionLabel;
        }
        if (other.isSetRestrictionWarning()) {
            // Enum constants are singletons, so sharing the reference is enough.
            this.RestrictionWarning = other.RestrictionWarning;
        }
        if (other.isSetSymmetry()) {
            // Symmetry and each FareInfoCourse below are copied through their own copy
            // constructors, so the nested structs become independent of other.
            this.Symmetry = new SymmetryInfo(other.Symmetry);
        }
        if (other.isSetFareCourses()) {
            List<FareInfoCourse> __this__FareCourses = new ArrayList<FareInfoCourse>();
            for (FareInfoCourse other_element : other.FareCourses) {
                __this__FareCourses.add(new FareInfoCourse(other_element));
            }
            this.FareCourses = __this__FareCourses;
        }
    }

    /**
     * Returns a new instance built by the copy constructor: the lists and the Symmetry and
     * FareInfoCourse structs are duplicated, while the Price objects stay shared.
     */
    public FareInfo deepCopy() {
        return new FareInfo(this);
    }

    /**
     * Returns the instance to the state the no-argument constructor gives. For primitives both the
     * isset bit and the value are reset, so a later getter does not return a stale value.
     */
    @Override
    public void clear() {
        this.FareId = null;
        this.Price = null;
        this.OneWayPrice = null;
        setIsCompliantIsSet(false);
        this.IsCompliant = false;
        this.LastTicketingDate = null;
        setIsInWaitingListIsSet(false);
        this.IsInWaitingList = false;
        setIncompatibleWithSelectedOutboundIsSet(false);
        this.IncompatibleWithSelectedOutbound = false;
        setTravelPolicyIndexIsSet(false);
        this.TravelPolicyIndex = 0;
        this.FreeRemarks = null;
        setDisplayFreeRemarksAsRestrictionIsSet(false);
        this.DisplayFreeRemarksAsRestriction = false;
        this.RestrictionLabel = null;
        this.RestrictionWarning = null;
        this.Symmetry = null;
        this.FareCourses = null;
    }

    public String getFareId() {
        return this.FareId;
    }

    /**
     * Null is accepted and leaves the field unset, which validate will later reject.
     */
    public void setFareId(String FareId) {
        this.FareId = FareId;
    }

    public void unsetFareId() {
        this.FareId = null;
    }

    /** Returns true if field FareId is set (has been assigned a value) and false otherwise */
    public boolean isSetFareId() {
        return this.FareId != null;
    }

    /**
     * Passing true does nothing, because a reference field is set only by holding a value; false
     * nulls the field. Every reference-typed IsSet method here follows the same pattern.
     */
    public void setFareIdIsSet(boolean value) {
        if (!value) {
            this.FareId = null;
        }
    }

    public Price getPrice() {
        return this.Price;
    }

    public void setPrice(Price Price) {
        this.Price = Price;
    }

    public void unsetPrice() {
        this.Price = null;
    }

    /** Returns true if field Price is set (has been assigned a value) and false otherwise */
    public boolean isSetPrice() {
        return this.Price != null;
    }

    public void setPriceIsSet(boolean value) {
        if (!value) {
            this.Price = null;
        }
    }

    public Price getOneWayPrice() {
        return this.OneWayPrice;
    }

    public void setOneWayPrice(Price OneWayPrice) {
        this.OneWayPrice = OneWayPrice;
    }

    public void unsetOneWayPrice() {
        this.OneWayPrice = null;
    }

    /** Returns true if field OneWayPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetOneWayPrice() {
        return this.OneWayPrice != null;
    }

    public void setOneWayPriceIsSet(boolean value) {
        if (!value) {
            this.OneWayPrice = null;
        }
    }

    public boolean isIsCompliant() {
        return this.IsCompliant;
    }

    /**
     * Assigning through this setter also marks the field set, which is what makes write include
     * it; assigning the field directly would leave it out.
     */
    public void setIsCompliant(boolean IsCompliant) {
        this.IsCompliant = IsCompliant;
        setIsCompliantIsSet(true);
    }

    /**
     * Only the flag is cleared. The stored boolean keeps its last value and is still returned by
     * isIsCompliant and getFieldValue.
     */
    public void unsetIsCompliant() {
        __isset_bit_vector.clear(__ISCOMPLIANT_ISSET_ID);
    }

    /** Returns true if field IsCompliant is set (has been assigned a value) and false otherwise */
    public boolean isSetIsCompliant() {
        return __isset_bit_vector.get(__ISCOMPLIANT_ISSET_ID);
    }

    public void setIsCompliantIsSet(boolean value) {
        __isset_bit_vector.set(__ISCOMPLIANT_ISSET_ID, value);
    }

    public String getLastTicketingDate() {
        return this.LastTicketingDate;
    }

    public void setLastTicketingDate(String LastTicketingDate) {
        this.LastTicketingDate = LastTicketingDate;
    }

    public void unsetLastTicketingDate() {
        this.LastTicketingDate = null;
    }

    /** Returns true if field LastTicketingDate is set (has been assigned a value) and false otherwise */
    public boolean isSetLastTicketingDate() {
        return this.LastTicketingDate != null;
    }

    public void setLastTicketingDateIsSet(boolean value) {
        if (!value) {
            this.LastTicketingDate = null;
        }
    }

    public boolean isIsInWaitingList() {
        return this.IsInWaitingList;
    }

    public void setIsInWaitingList(boolean IsInWaitingList) {
        this.IsInWaitingList = IsInWaitingList;
        setIsInWaitingListIsSet(true);
    }

    public void unsetIsInWaitingList() {
        __isset_bit_vector.clear(__ISINWAITINGLIST_ISSET_ID);
    }

    /** Returns true if field IsInWaitingList is set (has been assigned a value) and false otherwise */
    public boolean isSetIsInWaitingList() {
        return __isset_bit_vector.get(__ISINWAITINGLIST_ISSET_ID);
    }

    public void setIsInWaitingListIsSet(boolean value) {
        __isset_bit_vector.set(__ISINWAITINGLIST_ISSET_ID, value);
    }

    public boolean isIncompatibleWithSelectedOutbound() {
        return this.IncompatibleWithSelectedOutbound;
    }

    public void setIncompatibleWithSelectedOutbound(boolean IncompatibleWithSelectedOutbound) {
        this.IncompatibleWithSelectedOutbound = IncompatibleWithSelectedOutbound;
        setIncompatibleWithSelectedOutboundIsSet(true);
    }

    public void unsetIncompatibleWithSelectedOutbound() {
        __isset_bit_vector.clear(__INCOMPATIBLEWITHSELECTEDOUTBOUND_ISSET_ID);
    }

    /** Returns true if field IncompatibleWithSelectedOutbound is set (has been assigned a value) and false otherwise */
    public boolean isSetIncompatibleWithSelectedOutbound() {
        return __isset_bit_vector.get(__INCOMPATIBLEWITHSELECTEDOUTBOUND_ISSET_ID);
    }

    public void setIncompatibleWithSelectedOutboundIsSet(boolean value) {
        __isset_bit_vector.set(__INCOMPATIBLEWITHSELECTEDOUTBOUND_ISSET_ID, value);
    }

    public int getTravelPolicyIndex() {
        return this.TravelPolicyIndex;
    }

    /**
     * Sets the value and its flag together; any int, including 0 or a negative number, is stored
     * unchanged.
     */
    public void setTravelPolicyIndex(int TravelPolicyIndex) {
        this.TravelPolicyIndex = TravelPolicyIndex;
        setTravelPolicyIndexIsSet(true);
    }

    public void unsetTravelPolicyIndex() {
        __isset_bit_vector.clear(__TRAVELPOLICYINDEX_ISSET_ID);
    }

    /** Returns true if field TravelPolicyIndex is set (has been assigned a value) and false otherwise */
    public boolean isSetTravelPolicyIndex() {
        return __isset_bit_vector.get(__TRAVELPOLICYINDEX_ISSET_ID);
    }

    public void setTravelPolicyIndexIsSet(boolean value) {
        __isset_bit_vector.set(__TRAVELPOLICYINDEX_ISSET_ID, value);
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers need a null
     * check; getFreeRemarksSize reports 0 in that case.
     */
    public Iterator<String> getFreeRemarksIterator() {
        return (this.FreeRemarks == null) ? null : this.FreeRemarks.iterator();
    }

    /**
     * Creates the list on first use, so adding one remark to an unset field leaves it set with
     * size 1.
     */
    public void addToFreeRemarks(String elem) {
        if (this.FreeRemarks == null) {
            this.FreeRemarks = new ArrayList<String>();
        }
        this.FreeRemarks.add(elem);
    }

    public int getFreeRemarksSize() {
        return (this.FreeRemarks == null) ? 0 : this.FreeRemarks.size();
    }

    /**
     * Returns the live list, so changes made through it alter this struct and what write will
     * send.
     */
    public List<String> getFreeRemarks() {
        return this.FreeRemarks;
    }

    public void setFreeRemarks(List<String> FreeRemarks) {
        this.FreeRemarks = FreeRemarks;
    }

    public void unsetFreeRemarks() {
        this.FreeRemarks = null;
    }

    /** Returns true if field FreeRemarks is set (has been assigned a value) and false otherwise */
    public boolean isSetFreeRemarks() {
        return this.FreeRemarks != null;
    }

    public void setFreeRemarksIsSet(boolean value) {
        if (!value) {
            this.FreeRemarks = null;
        }
    }

    public boolean isDisplayFreeRemarksAsRestriction() {
        return this.DisplayFreeRemarksAsRestriction;
    }

    public void setDisplayFreeRemarksAsRestriction(boolean DisplayFreeRemarksAsRestriction) {
        this.DisplayFreeRemarksAsRestriction = DisplayFreeRemarksAsRestriction;
        setDisplayFreeRemarksAsRestrictionIsSet(true);
    }

    public void unsetDisplayFreeRemarksAsRestriction() {
        __isset_bit_vector.clear(__DISPLAYFREEREMARKSASRESTRICTION_ISSET_ID);
    }

    /** Returns true if field DisplayFreeRemarksAsRestriction is set (has been assigned a value) and false otherwise */
    public boolean isSetDisplayFreeRemarksAsRestriction() {
        return __isset_bit_vector.get(__DISPLAYFREEREMARKSASRESTRICTION_ISSET_ID);
    }

    public void setDisplayFreeRemarksAsRestrictionIsSet(boolean value) {
        __isset_bit_vector.set(__DISPLAYFREEREMARKSASRESTRICTION_ISSET_ID, value);
    }

    public String getRestrictionLabel() {
        return this.RestrictionLabel;
    }

    public void setRestrictionLabel(String RestrictionLabel) {
        this.RestrictionLabel = RestrictionLabel;
    }

    public void unsetRestrictionLabel() {
        this.RestrictionLabel = null;
    }

    /** Returns true if field RestrictionLabel is set (has been assigned a value) and false otherwise */
    public boolean isSetRestrictionLabel() {
        return this.RestrictionLabel != null;
    }

    public void setRestrictionLabelIsSet(boolean value) {
        if (!value) {
            this.RestrictionLabel = null;
        }
    }

    /**
     *
     * @see WarningLevel
     */
    public WarningLevel getRestrictionWarning() {
        return this.RestrictionWarning;
    }

    /**
     *
     * @see WarningLevel
     */
    public void setRestrictionWarning(WarningLevel RestrictionWarning) {
        this.RestrictionWarning = RestrictionWarning;
    }

    public void unsetRestrictionWarning() {
        this.RestrictionWarning = null;
    }

    /** Returns true if field RestrictionWarning is set (has been assigned a value) and false otherwise */
    public boolean isSetRestrictionWarning() {
        return this.RestrictionWarning != null;
    }

    public void setRestrictionWarningIsSet(boolean value) {
        if (!value) {
            this.RestrictionWarning = null;
        }
    }

    public SymmetryInfo getSymmetry() {
        return this.Symmetry;
    }

    /**
     * Stores the given SymmetryInfo by reference; only the copy constructor makes an independent
     * copy.
     */
    public void setSymmetry(SymmetryInfo Symmetry) {
        this.Symmetry = Symmetry;
    }

    public void unsetSymmetry() {
        this.Symmetry = null;
    }

    /** Returns true if field Symmetry is set (has been assigned a value) and false otherwise */
    public boolean isSetSymmetry() {
        return this.Symmetry != null;
    }

    public void setSymmetryIsSet(boolean value) {
        if (!value) {
            this.Symmetry = null;
        }
    }

    public Iterator<FareInfoCourse> getFareCoursesIterator() {
        return (this.FareCourses == null) ? null : this.FareCourses.iterator();
    }

    /**
     * Creates the required list on first use. After one call, an instance that had no courses
     * passes the FareCourses check in validate, though FareId must still be set.
     */
    public void addToFareCourses(FareInfoCourse elem) {
        if (this.FareCourses == null) {
            this.FareCourses = new ArrayList<FareInfoCourse>();
        }
        this.FareCourses.add(elem);
    }

    public int getFareCoursesSize() {
        return (this.FareCourses == null) ? 0 : this.FareCourses.size();
    }

    /**
     * Returns the live list, so a caller that replaces elements changes what write sends.
     */
    public List<FareInfoCourse> getFareCourses() {
        return this.FareCourses;
    }

    /**
     * Accepts null, which unsets the required list and makes the next validate, write or read
     * fail.
     */
    public void setFareCourses(List<FareInfoCourse> FareCourses) {
        this.FareCourses = FareCourses;
    }

    public void unsetFareCourses() {
        this.FareCourses = null;
    }

    /** Returns true if field FareCourses is set (has been assigned a value) and false otherwise */
    public boolean isSetFareCourses() {
        return this.FareCourses != null;
    }

    public void setFareCoursesIsSet(boolean value) {
        if (!value) {
            this.FareCourses = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code. Null unsets the field; any other value is
     * cast to the field's type, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FARE_ID:
                if (value == null) {
                    unsetFareId();
                } else {
                    setFareId((String)value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Price)value);
                }
                break;

            case ONE_WAY_PRICE:
                if (value == null) {
                    unsetOneWayPrice();
                } else {
                    setOneWayPrice((Price)value);
                }
                break;

            case IS_COMPLIANT:
                if (value == null) {
                    unsetIsCompliant();
                } else {
                    // The Boolean is auto-unboxed, and the typed setter then sets the isset bit as
                    // well.
                    setIsCompliant((Boolean)value);
                }
                break;

            case LAST_TICKETING_DATE:
                if (value == null) {
                    unsetLastTicketingDate();
                } else {
                    setLastTicketingDate((String)value);
                }
                break;

            case IS_IN_WAITING_LIST:
                if (value == null) {
                    unsetIsInWaitingList();
                } else {
                    setIsInWaitingList((Boolean)value);
                }
                break;

            case INCOMPATIBLE_WITH_SELECTED_OUTBOUND:
                if (value == null) {
                    unsetIncompatibleWithSelectedOutbound();
                } else {
                    setIncompatibleWithSelectedOutbound((Boolean)value);
                }
                break;

            case TRAVEL_POLICY_INDEX:
                if (value == null) {
                    unsetTravelPolicyIndex();
                } else {
                    setTravelPolicyIndex((Integer)value);
                }
                break;

            case FREE_REMARKS:
                if (value == null) {
                    unsetFreeRemarks();
                } else {
                    // Unchecked cast: the list is stored as given, with no check of its element
                    // type.
                    setFreeRemarks((List<String>)value);
                }
                break;

            case DISPLAY_FREE_REMARKS_AS_RESTRICTION:
                if (value == null) {
                    unsetDisplayFreeRemarksAsRestriction();
                } else {
                    setDisplayFreeRemarksAsRestriction((Boolean)value);
                }
                break;

            case RESTRICTION_LABEL:
                if (value == null) {
                    unsetRestrictionLabel();
                } else {
                    setRestrictionLabel((String)value);
                }
                break;

            case RESTRICTION_WARNING:
                if (value == null) {
                    unsetRestrictionWarning();
                } else {
                    setRestrictionWarning((WarningLevel)value);
                }
                break;

            case SYMMETRY:
                if (value == null) {
                    unsetSymmetry();
                } else {
                    setSymmetry((SymmetryInfo)value);
                }
                break;

            case FARE_COURSES:
                if (value == null) {
                    unsetFareCourses();
                } else {
                    setFareCourses((List<FareInfoCourse>)value);
                }
                break;

        }
    }

    /**
     * Primitive fields come back boxed whether or not they are set, so an unset TravelPolicyIndex
     * reads as Integer 0; use isSet to tell the cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FARE_ID:
                return getFareId();

            case PRICE:
                return getPrice();

            case ONE_WAY_PRICE:
                return getOneWayPrice();

            case IS_COMPLIANT:
                return Boolean.valueOf(isIsCompliant());

            case LAST_TICKETING_DATE:
                return getLastTicketingDate();

            case IS_IN_WAITING_LIST:
                return Boolean.valueOf(isIsInWaitingList());

            case INCOMPATIBLE_WITH_SELECTED_OUTBOUND:
                return Boolean.valueOf(isIncompatibleWithSelectedOutbound());

            case TRAVEL_POLICY_INDEX:
                return Integer.valueOf(getTravelPolicyIndex());

            case FREE_REMARKS:
                return getFreeRemarks();

            case DISPLAY_FREE_REMARKS_AS_RESTRICTION:
                return Boolean.valueOf(isDisplayFreeRemarksAsRestriction());

            case RESTRICTION_LABEL:
                return getRestrictionLabel();

            case RESTRICTION_WARNING:
                return getRestrictionWarning();

            case SYMMETRY:
                return getSymmetry();

            case FARE_COURSES:
                return getFareCourses();

        }
        // Reached only if a _Fields constant had no case above. A null field fails earlier,
        // because switching on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null argument here gives
        // IllegalArgumentException instead of a NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FARE_ID:
                return isSetFareId();
            case PRICE:
                return isSetPrice();
            case ONE_WAY_PRICE:
                return isSetOneWayPrice();
            case IS_COMPLIANT:
                return isSetIsCompliant();
            case LAST_TICKETING_DATE:
                return isSetLastTicketingDate();
            case IS_IN_WAITING_LIST:
                return isSetIsInWaitingList();
            case INCOMPATIBLE_WITH_SELECTED_OUTBOUND:
                return isSetIncompatibleWithSelectedOutbound();
            case TRAVEL_POLICY_INDEX:
                return isSetTravelPolicyIndex();
            case FREE_REMARKS:
                return isSetFreeRemarks();
            case DISPLAY_FREE_REMARKS_AS_RESTRICTION:
                return isSetDisplayFreeRemarksAsRestriction();
            case RESTRICTION_LABEL:
                return isSetRestrictionLabel();
            case RESTRICTION_WARNING:
                return isSetRestrictionWarning();
            case SYMMETRY:
                return isSetSymmetry();
            case FARE_COURSES:
                return isSetFareCourses();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object, but only FareInfo instances can be equal; everything else, including
     * null, gives false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof FareInfo)
            return this.equals((FareInfo)that);
        return false;
    }

    /**
     * Walks the fields in id order. A field set on only one side makes the objects unequal, and a
     * field unset on both sides is skipped. So two instances whose stored but unset primitive
     * values differ still compare equal.
     */
    public boolean equals(FareInfo that) {
        if (that == null)
            return false;

        boolean this_present_FareId = true && this.isSetFareId();
        boolean that_present_FareId = true && that.isSetFareId();
        if (this_present_FareId || that_present_FareId) {
            if (!(this_present_FareId && that_present_FareId))
                return false;
            if (!this.FareId.equals(that.FareId))
                return false;
        }

        boolean this_present_Price = true && this.isSetPrice();
        boolean that_present_Price = true && that.isSetPrice();
        if (this_present_Price || that_present_Price) {
            if (!(this_present_Price && that_present_Price))
                return false;
            // Price equality is delegated to Price.equals; this line runs only when both sides
            // hold a Price.
            if (!this.Price.equals(that.Price))
                return false;
        }

        boolean this_present_OneWayPrice = true && this.isSetOneWayPrice();
        boolean that_present_OneWayPrice = true && that.isSetOneWayPrice();
        if (this_present_OneWayPrice || that_present_OneWayPrice) {
            if (!(this_present_OneWayPrice && that_present_OneWayPrice))
                return false;
            if (!this.OneWayPrice.equals(that.OneWayPrice))
                return false;
        }

        boolean this_present_IsCompliant = true && this.isSetIsCompliant();
        boolean that_present_IsCompliant = true && that.isSetIsCompliant();
        // Primitive values are compared only when both bits are set. For example, IsCompliant
        // unset in both instances, with stored values true and false, does not affect the result.
        if (this_present_IsCompliant || that_present_IsCompliant) {
            if (!(this_present_IsCompliant && that_present_IsCompliant))
                return false;
            if (this.IsCompliant != that.IsCompliant)
                return false;
        }

        boolean this_present_LastTicketingDate = true && this.isSetLastTicketingDate();
        boolean that_present_LastTicketingDate = true && that.isSetLastTicketingDate();
        if (this_present_LastTicketingDate || that_present_LastTicketingDate) {
            if (!(this_present_LastTicketingDate && that_present_LastTicketingDate))
                return false;
            if (!this.LastTicketingDate.equals(that.LastTicketingDate))
                return false;
        }

        boolean this_present_IsInWaitingList = true && this.isSetIsInWaitingList();
        boolean that_present_IsInWaitingList = true && that.isSetIsInWaitingList();
        if (this_present_IsInWaitingList || that_present_IsInWaitingList) {
            if (!(this_present_IsInWaitingList && that_present_IsInWaitingList))
                return false;
            if (this.IsInWaitingList != that.IsInWaitingList)
                return false;
        }

        boolean this_present_IncompatibleWithSelectedOutbound = true && this.isSetIncompatibleWithSelectedOutbound();
        boolean that_present_IncompatibleWithSelectedOutbound = true && that.isSetIncompatibleWithSelectedOutbound();
        if (this_present_IncompatibleWithSelectedOutbound || that_present_IncompatibleWithSelectedOutbound) {
            if (!(this_present_IncompatibleWithSelectedOutbound && that_present_IncompatibleWithSelectedOutbound))
                return false;
            if (this.IncompatibleWithSelectedOutbound != that.IncompatibleWithSelectedOutbound)
                return false;
        }

        boolean this_present_TravelPolicyIndex = true && this.isSetTravelPolicyIndex();
        boolean that_present_TravelPolicyIndex = true && that.isSetTravelPolicyIndex();
        if (this_present_TravelPolicyIndex || that_present_TravelPolicyIndex) {
            if (!(this_present_TravelPolicyIndex && that_present_TravelPolicyIndex))
                return false;
            if (this.TravelPolicyIndex != that.TravelPolicyIndex)
                return false;
        }

        boolean this_present_FreeRemarks = true && this.isSetFreeRemarks();
        boolean that_present_FreeRemarks = true && that.isSetFreeRemarks();
        if (this_present_FreeRemarks || that_present_FreeRemarks) {
            if (!(this_present_FreeRemarks && that_present_FreeRemarks))
                return false;
            // List equality is order-sensitive and element-wise, so ["a","b"] and ["b","a"] are
            // unequal.
            if (!this.FreeRemarks.equals(that.FreeRemarks))
                return false;
        }

        boolean this_present_DisplayFreeRemarksAsRestriction = true && this.isSetDisplayFreeRemarksAsRestriction();
        boolean that_present_DisplayFreeRemarksAsRestriction = true && that.isSetDisplayFreeRemarksAsRestriction();
        if (this_present_DisplayFreeRemarksAsRestriction || that_present_DisplayFreeRemarksAsRestriction) {
            if (!(this_present_DisplayFreeRemarksAsRestriction && that_present_DisplayFreeRemarksAsRestriction))
                return false;
            if (this.DisplayFreeRemarksAsRestriction != that.DisplayFreeRemarksAsRestriction)
                return false;
        }

        boolean this_present_RestrictionLabel = true && this.isSetRestrictionLabel();
        boolean that_present_RestrictionLabel = true && that.isSetRestrictionLabel();
        if (this_present_RestrictionLabel || that_present_RestrictionLabel) {
            if (!(this_present_RestrictionLabel && that_present_RestrictionLabel))
                return false;
            if (!this.RestrictionLabel.equals(that.RestrictionLabel))
                return false;
        }

        boolean this_present_RestrictionWarning = true && this.isSetRestrictionWarning();
        boolean that_present_RestrictionWarning = true && that.isSetRestrictionWarning();
        if (this_present_RestrictionWarning || that_present_RestrictionWarning) {
            if (!(this_present_RestrictionWarning && that_present_RestrictionWarning))
                return false;
            if (!this.RestrictionWarning.equals(that.RestrictionWarning))
                return false;
        }

        boolean this_present_Symmetry = true && this.isSetSymmetry();
        boolean that_present_Symmetry = true && that.isSetSymmetry();
        if (this_present_Symmetry || that_present_Symmetry) {
            if (!(this_present_Symmetry && that_present_Symmetry))
                return false;
            if (!this.Symmetry.equals(that.Symmetry))
                return false;
        }

        boolean this_present_FareCourses = true && this.isSetFareCourses();
        boolean that_present_FareCourses = true && that.isSetFareCourses();
        if (this_present_FareCourses || that_present_FareCourses) {
            if (!(this_present_FareCourses && that_present_FareCourses))
                return false;
            if (!this.FareCourses.equals(that.FareCourses))
                return false;
        }

        return true;
    }

    /**
     * A constant 0 keeps hashCode consistent with equals whichever fields are set, since equal
     * instances always share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by each field in id order, first by whether it is set and then by its value.
     * Boolean.compareTo ranks false before true, so an instance lacking a field sorts before one
     * that has it.
     */
    public int compareTo(FareInfo other) {
        // When the runtime classes differ, the two objects are ordered by class name before any
        // field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        FareInfo typedOther = (FareInfo)other;

        // Example: if this has FareId "A" and other has none, the set flags compare true to false
        // and give a positive result before any later field is examined.
        lastComparison = Boolean.valueOf(isSetFareId()).compareTo(typedOther.isSetFareId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFareId()) {
            // Reached only when both sides have the field, because unequal set flags returned
            // above. TBaseHelper compares the two strings with String.compareTo.
            lastComparison = TBaseHelper.compareTo(this.FareId, typedOther.FareId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            // Both Price values are non-null here, and TBaseHelper compares them through their
            // Comparable implementation.
            lastComparison = TBaseHelper.compareTo(this.Price, typedOther.Price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOneWayPrice()).compareTo(typedOther.isSetOneWayPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOneWayPrice()) {
            lastComparison = TBaseHelper.compareTo(this.OneWayPrice, typedOther.OneWayPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCompliant()).compareTo(typedOther.isSetIsCompliant());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCompliant()) {
            lastComparison = TBaseHelper.compareTo(this.IsCompliant, typedOther.IsCompliant);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastTicketingDate()).compareTo(typedOther.isSetLastTicketingDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastTicketingDate()) {
            lastComparison = TBaseHelper.compareTo(this.LastTicketingDate, typedOther.LastTicketingDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsInWaitingList()).compareTo(typedOther.isSetIsInWaitingList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsInWaitingList()) {
            lastComparison = TBaseHelper.compareTo(this.IsInWaitingList, typedOther.IsInWaitingList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncompatibleWithSelectedOutbound()).compareTo(typedOther.isSetIncompatibleWithSelectedOutbound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncompatibleWithSelectedOutbound()) {
            lastComparison = TBaseHelper.compareTo(this.IncompatibleWithSelectedOutbound, typedOther.IncompatibleWithSelectedOutbound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTravelPolicyIndex()).compareTo(typedOther.isSetTravelPolicyIndex());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTravelPolicyIndex()) {
            lastComparison = TBaseHelper.compareTo(this.TravelPolicyIndex, typedOther.TravelPolicyIndex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreeRemarks()).compareTo(typedOther.isSetFreeRemarks());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreeRemarks()) {
            // TBaseHelper compares list sizes first and then elements in order, so a shorter list
            // sorts first regardless of its content.
            lastComparison = TBaseHelper.compareTo(this.FreeRemarks, typedOther.FreeRemarks);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayFreeRemarksAsRestriction()).compareTo(typedOther.isSetDisplayFreeRemarksAsRestriction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayFreeRemarksAsRestriction()) {
            lastComparison = TBaseHelper.compareTo(this.DisplayFreeRemarksAsRestriction, typedOther.DisplayFreeRemarksAsRestriction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRestrictionLabel()).compareTo(typedOther.isSetRestrictionLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRestrictionLabel()) {
            lastComparison = TBaseHelper.compareTo(this.RestrictionLabel, typedOther.RestrictionLabel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRestrictionWarning()).compareTo(typedOther.isSetRestrictionWarning());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRestrictionWarning()) {
            lastComparison = TBaseHelper.compareTo(this.RestrictionWarning, typedOther.RestrictionWarning);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSymmetry()).compareTo(typedOther.isSetSymmetry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSymmetry()) {
            lastComparison = TBaseHelper.compareTo(this.Symmetry, typedOther.Symmetry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFareCourses()).compareTo(typedOther.isSetFareCourses());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFareCourses()) {
            lastComparison = TBaseHelper.compareTo(this.FareCourses, typedOther.FareCourses);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so an unknown id yields null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fields may arrive in any order. Each known id is stored when its wire type matches, and
     * anything unknown or mistyped is skipped, so data from peers with more or fewer fields stays
     * readable. Fields absent from the wire keep whatever value this instance already held.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            // A STOP field marks the end of the struct and ends the loop.
            if (field.type == TType.STOP) {
                break;
            }
            _Fields fieldId = _Fields.findByThriftId(field.id);
            if (fieldId == null) {
                // Skipping consumes the whole value, nested containers included, so the stream is
                // left at the next field header.
                TProtocolUtil.skip(iprot, field.type);
            } else {
                switch (fieldId) {
                    case FARE_ID:
                        // A type mismatch is treated like an unknown field and skipped, leaving
                        // FareId unchanged.
                        if (field.type == TType.STRING) {
                            this.FareId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case PRICE:
                        if (field.type == TType.STRUCT) {
                            // A fresh Price is created for each occurrence, so a repeated field id
                            // replaces the earlier value rather than merging into it.
                            this.Price = new Price();
                            this.Price.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case ONE_WAY_PRICE:
                        if (field.type == TType.STRUCT) {
                            this.OneWayPrice = new Price();
                            this.OneWayPrice.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case IS_COMPLIANT:
                        if (field.type == TType.BOOL) {
                            // The isset bit is set by hand here because the field is assigned
                            // directly instead of through setIsCompliant.
                            this.IsCompliant = iprot.readBool();
                            setIsCompliantIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case LAST_TICKETING_DATE:
                        if (field.type == TType.STRING) {
                            this.LastTicketingDate = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case IS_IN_WAITING_LIST:
                        if (field.type == TType.BOOL) {
                            this.IsInWaitingList = iprot.readBool();
                            setIsInWaitingListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case INCOMPATIBLE_WITH_SELECTED_OUTBOUND:
                        if (field.type == TType.BOOL) {
                            this.IncompatibleWithSelectedOutbound = iprot.readBool();
                            setIncompatibleWithSelectedOutboundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case TRAVEL_POLICY_INDEX:
                        if (field.type == TType.I32) {
                            // Reads a signed 32-bit integer and marks the field set in the same
                            // branch.
                            this.TravelPolicyIndex = iprot.readI32();
                            setTravelPolicyIndexIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case FREE_REMARKS:
                        if (field.type == TType.LIST) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // The list is presized from the count in the list header, and the
                                // loop reads exactly that many strings. Remarks read earlier are
                                // discarded because the whole list is replaced.
                                this.FreeRemarks = new ArrayList<String>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                                {
                                    String _elem2;
                                    _elem2 = iprot.readString();
                                    this.FreeRemarks.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case DISPLAY_FREE_REMARKS_AS_RESTRICTION:
                        if (field.type == TType.BOOL) {
                            this.DisplayFreeRemarksAsRestriction = iprot.readBool();
                            setDisplayFreeRemarksAsRestrictionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case RESTRICTION_LABEL:
                        if (field.type == TType.STRING) {
                            this.RestrictionLabel = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case RESTRICTION_WARNING:
                        if (field.type == TType.I32) {
                            // WarningLevel.findByValue maps the integer to a constant, and this
                            // assignment stores whatever it returns.
                            this.RestrictionWarning = WarningLevel.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case SYMMETRY:
                        if (field.type == TType.STRUCT) {
                            this.Symmetry = new SymmetryInfo();
                            this.Symmetry.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case FARE_COURSES:
                        if (field.type == TType.LIST) {
                            {
                                TList _list3 = iprot.readListBegin();
                                // Each element is read as a complete nested struct through
                                // FareInfoCourse.read, in wire order.
                                this.FareCourses = new ArrayList<FareInfoCourse>(_list3.size);
                                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                                {
                                    FareInfoCourse _elem5;
                                    _elem5 = new FareInfoCourse();
                                    _elem5.read(iprot);
                                    this.FareCourses.add(_elem5);
                                }
                                iprot.readListEnd();
                            }
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                }
            }
            // readFieldEnd closes every field, whether it was stored or skipped.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the whole struct is consumed, so a missing FareId or FareCourses throws
        // TProtocolException only once the stream is past this struct. Fields read before the
        // check stay assigned.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Validation comes before any output, so an instance missing a required field writes
        // nothing rather than a partial struct.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null check is enough for FareId, and validate has already guaranteed the value is
        // present.
        if (this.FareId != null) {
            oprot.writeFieldBegin(FARE_ID_FIELD_DESC);
            oprot.writeString(this.FareId);
            oprot.writeFieldEnd();
        }
        if (this.Price != null) {
            // For reference fields, isSetPrice is the same null test, so both conditions hold
            // together.
            if (isSetPrice()) {
                oprot.writeFieldBegin(PRICE_FIELD_DESC);
                this.Price.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        if (this.OneWayPrice != null) {
            if (isSetOneWayPrice()) {
                oprot.writeFieldBegin(ONE_WAY_PRICE_FIELD_DESC);
                this.OneWayPrice.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // Primitive fields are written only when their isset bit is on. An IsCompliant of false
        // that was never set is left out entirely, and the reader keeps its own default.
        if (isSetIsCompliant()) {
            oprot.writeFieldBegin(IS_COMPLIANT_FIELD_DESC);
            oprot.writeBool(this.IsCompliant);
            oprot.writeFieldEnd();
        }
        if (this.LastTicketingDate != null) {
            if (isSetLastTicketingDate()) {
                oprot.writeFieldBegin(LAST_TICKETING_DATE_FIELD_DESC);
                oprot.writeString(this.LastTicketingDate);
                oprot.writeFieldEnd();
            }
        }
        if (isSetIsInWaitingList()) {
            oprot.writeFieldBegin(IS_IN_WAITING_LIST_FIELD_DESC);
            oprot.writeBool(this.IsInWaitingList);
            oprot.writeFieldEnd();
        }
        if (isSetIncompatibleWithSelectedOutbound()) {
            oprot.writeFieldBegin(INCOMPATIBLE_WITH_SELECTED_OUTBOUND_FIELD_DESC);
            oprot.writeBool(this.IncompatibleWithSelectedOutbound);
            oprot.writeFieldEnd();
        }
        if (isSetTravelPolicyIndex()) {
            oprot.writeFieldBegin(TRAVEL_POLICY_INDEX_FIELD_DESC);
            oprot.writeI32(this.TravelPolicyIndex);
            oprot.writeFieldEnd();
        }
        if (this.FreeRemarks != null) {
            if (isSetFreeRemarks()) {
                oprot.writeFieldBegin(FREE_REMARKS_FIELD_DESC);
                {
                    // The list header carries the element type and count ahead of the elements,
                    // and an empty list is still written as a field with size 0.
                    oprot.writeListBegin(new TList(TType.STRING, this.FreeRemarks.size()));
                    for (String _iter6 : this.FreeRemarks)
                    {
                        oprot.writeString(_iter6);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
        }
        if (isSetDisplayFreeRemarksAsRestriction()) {
            oprot.writeFieldBegin(DISPLAY_FREE_REMARKS_AS_RESTRICTION_FIELD_DESC);
            oprot.writeBool(this.DisplayFreeRemarksAsRestriction);
            oprot.writeFieldEnd();
        }
        if (this.RestrictionLabel != null) {
            if (isSetRestrictionLabel()) {
                oprot.writeFieldBegin(RESTRICTION_LABEL_FIELD_DESC);
                oprot.writeString(this.RestrictionLabel);
                oprot.writeFieldEnd();
            }
        }
        if (this.RestrictionWarning != null) {
            if (isSetRestrictionWarning()) {
                oprot.writeFieldBegin(RESTRICTION_WARNING_FIELD_DESC);
                // The enum travels as its integer value under the I32 descriptor, and read
                // reverses this with WarningLevel.findByValue.
                oprot.writeI32(this.RestrictionWarning.getValue());
                oprot.writeFieldEnd();
            }
        }
        if (this.Symmetry != null) {
            if (isSetSymmetry()) {
                oprot.writeFieldBegin(SYMMETRY_FIELD_DESC);
                this.Symmetry.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // validate has already ensured this list is non-null, so it is always written, one nested
        // struct per course.
        if (this.FareCourses != null) {
            oprot.writeFieldBegin(FARE_COURSES_FIELD_DESC);
            {
                oprot.writeListBegin(new TList(TType.STRUCT, this.FareCourses.size()));
                for (FareInfoCourse _iter7 : this.FareCourses)
                {
                    _iter7.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The STOP marker is what ends the field loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Always prints FareId and FareCourses, showing "null" when either is absent, and includes the
     * optional fields only when they are set; validate embeds this output in its error messages.
     * For example, FareId "F1" with IsCompliant set to true and an empty course list prints
     * FareInfo(FareId:F1, IsCompliant:true, FareCourses:[]).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FareInfo(");
        boolean first = true;

        sb.append("FareId:");
        if (this.FareId == null) {
            sb.append("null");
        } else {
            sb.append(this.FareId);
        }
        // FareId is always printed first, so every later entry is preceded by a comma separator.
        first = false;
        if (isSetPrice()) {
            if (!first) sb.append(", ");
            sb.append("Price:");
            if (this.Price == null) {
                sb.append("null");
            } else {
                sb.append(this.Price);
            }
            first = false;
        }
        if (isSetOneWayPrice()) {
            if (!first) sb.append(", ");
            sb.append("OneWayPrice:");
            if (this.OneWayPrice == null) {
                sb.append("null");
            } else {
                sb.append(this.OneWayPrice);
            }
            first = false;
        }
        if (isSetIsCompliant()) {
            if (!first) sb.append(", ");
            sb.append("IsCompliant:");
            sb.append(this.IsCompliant);
            first = false;
        }
        if (isSetLastTicketingDate()) {
            if (!first) sb.append(", ");
            sb.append("LastTicketingDate:");
            if (this.LastTicketingDate == null) {
                sb.append("null");
            } else {
                sb.append(this.LastTicketingDate);
            }
            first = false;
        }
        if (isSetIsInWaitingList()) {
            if (!first) sb.append(", ");
            sb.append("IsInWaitingList:");
            sb.append(this.IsInWaitingList);
            first = false;
        }
        if (isSetIncompatibleWithSelectedOutbound()) {
            if (!first) sb.append(", ");
            sb.append("IncompatibleWithSelectedOutbound:");
            sb.append(this.IncompatibleWithSelectedOutbound);
            first = false;
        }
        if (isSetTravelPolicyIndex()) {
            if (!first) sb.append(", ");
            sb.append("TravelPolicyIndex:");
            sb.append(this.TravelPolicyIndex);
            first = false;
        }
        if (isSetFreeRemarks()) {
            if (!first) sb.append(", ");
            sb.append("FreeRemarks:");
            if (this.FreeRemarks == null) {
                sb.append("null");
            } else {
                sb.append(this.FreeRemarks);
            }
            first = false;
        }
        if (isSetDisplayFreeRemarksAsRestriction()) {
            if (!first) sb.append(", ");
            sb.append("DisplayFreeRemarksAsRestriction:");
            sb.append(this.DisplayFreeRemarksAsRestriction);
            first = false;
        }
        if (isSetRestrictionLabel()) {
            if (!first) sb.append(", ");
            sb.append("RestrictionLabel:");
            if (this.RestrictionLabel == null) {
                sb.append("null");
            } else {
                sb.append(this.RestrictionLabel);
            }
            first = false;
        }
        if (isSetRestrictionWarning()) {
            if (!first) sb.append(", ");
            sb.append("RestrictionWarning:");
            if (this.RestrictionWarning == null) {
                sb.append("null");
            } else {
                sb.append(this.RestrictionWarning);
            }
            first = false;
        }
        if (isSetSymmetry()) {
            if (!first) sb.append(", ");
            sb.append("Symmetry:");
            if (this.Symmetry == null) {
                sb.append("null");
            } else {
                sb.append(this.Symmetry);
            }
            first = false;
        }
        // FareCourses is printed unconditionally, matching its required status.
        if (!first) sb.append(", ");
        sb.append("FareCourses:");
        if (this.FareCourses == null) {
            sb.append("null");
        } else {
            sb.append(this.FareCourses);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of read and the start of write. Only presence is checked, so an empty
     * course list passes.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetFareId()) {
            throw new TProtocolException("Required field 'FareId' is unset! Struct:" + toString());
        }
        // Checked after FareId, so when both are missing only the FareId error is reported.
        if (!isSetFareCourses()) {
            throw new TProtocolException("Required field 'FareCourses' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding straight onto the object
     * stream. Because write validates first, serializing an instance without FareId or FareCourses
     * fails with an IOException wrapping the TProtocolException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: decodes compact-protocol bytes from the object stream into this
     * instance, and wraps any TException, including a validate failure, in an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // BitSet grows on demand, so the size hint of 1 below still holds all five flag bits that
        // read may set.
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id used by read and write with the field name used by
         * findByName and the metadata map. The ids must stay in step with the TField descriptors
         * at the top of the class.
         */
        FARE_ID((short)1, "FareId"),
        PRICE((short)2, "Price"),
        ONE_WAY_PRICE((short)3, "OneWayPrice"),
        IS_COMPLIANT((short)4, "IsCompliant"),
        LAST_TICKETING_DATE((short)5, "LastTicketingDate"),
        IS_IN_WAITING_LIST((short)6, "IsInWaitingList"),
        INCOMPATIBLE_WITH_SELECTED_OUTBOUND((short)7, "IncompatibleWithSelectedOutbound"),
        TRAVEL_POLICY_INDEX((short)8, "TravelPolicyIndex"),
        FREE_REMARKS((short)9, "FreeRemarks"),
        DISPLAY_FREE_REMARKS_AS_RESTRICTION((short)10, "DisplayFreeRemarksAsRestriction"),
        RESTRICTION_LABEL((short)11, "RestrictionLabel"),
        RESTRICTION_WARNING((short)12, "RestrictionWarning"),
        SYMMETRY((short)13, "Symmetry"),
        FARE_COURSES((short)14, "FareCourses");

        /**
         * Name lookup table, filled once when the enum class is initialised.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Keys come from getFieldName, so lookups use the wire names such as "FareId", not
            // constant names such as FARE_ID.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Direct switch from numeric id to constant; read takes this path for each incoming
            // field header.
            switch (fieldId) {
                case 1: // FARE_ID
                    return FARE_ID;
                case 2: // PRICE
                    return PRICE;
                case 3: // ONE_WAY_PRICE
                    return ONE_WAY_PRICE;
                case 4: // IS_COMPLIANT
                    return IS_COMPLIANT;
                case 5: // LAST_TICKETING_DATE
                    return LAST_TICKETING_DATE;
                case 6: // IS_IN_WAITING_LIST
                    return IS_IN_WAITING_LIST;
                case 7: // INCOMPATIBLE_WITH_SELECTED_OUTBOUND
                    return INCOMPATIBLE_WITH_SELECTED_OUTBOUND;
                case 8: // TRAVEL_POLICY_INDEX
                    return TRAVEL_POLICY_INDEX;
                case 9: // FREE_REMARKS
                    return FREE_REMARKS;
                case 10: // DISPLAY_FREE_REMARKS_AS_RESTRICTION
                    return DISPLAY_FREE_REMARKS_AS_RESTRICTION;
                case 11: // RESTRICTION_LABEL
                    return RESTRICTION_LABEL;
                case 12: // RESTRICTION_WARNING
                    return RESTRICTION_WARNING;
                case 13: // SYMMETRY
                    return SYMMETRY;
                case 14: // FARE_COURSES
                    return FARE_COURSES;
                // An unknown id returns null, which read treats as a field to skip.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that want an error instead of null; for example, id 15 throws
            // IllegalArgumentException with the message "Field 15 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match against the map; an unknown name or null gives null.
            return byName.get(name);
        }

        /**
         * Id and name, set once by the constructor for each constant and never changed.
         */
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
}
