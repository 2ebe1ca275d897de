/*
 * Holds one matrix column as three optional nested structs, a supplier CodeName and two Price
 * values, and moves it through Thrift protocols. A field counts as set exactly when its reference
 * is non-null, so the set, unset and isSet methods, the copy constructor, equals, compareTo,
 * toString and write all branch on null. read loops over incoming fields until the STOP marker and
 * dispatches on the numeric id, while write emits just the non-null fields followed by STOP, so
 * absent fields never appear on the wire. Java serialization goes through the same read and write
 * using the compact protocol.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;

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

public class MatrixColumn implements TBase<MatrixColumn,MatrixColumn._Fields>, java.io.Serializable, Cloneable {
    /**
     * The struct name handed to writeStructBegin; read never checks it, so renaming it does not
     * stop older encoded data from being read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MatrixColumn");

    /**
     * Field ids 1 to 3 here must agree with the ids in _Fields and with the case labels in read;
     * changing one breaks exchange with peers still using the old id.
     */
    private static final TField SUPPLIER_FIELD_DESC = new TField("Supplier", TType.STRUCT, (short)1);
    private static final TField MIN_PRICE_DIRECT_FIELD_DESC = new TField("MinPriceDirect", TType.STRUCT, (short)2);
    private static final TField MIN_PRICE_WITH_STOP_FIELD_DESC = new TField("MinPriceWithStop", TType.STRUCT, (short)3);

    /**
     * No separate isset flags exist for these struct-typed fields, so null is the only marker for
     * "unset" and storing null through a setter is the same as unsetting.
     */
    private CodeName Supplier;
    private Price MinPriceDirect;
    private Price MinPriceWithStop;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the wire name, and both must match the TField
         * descriptors above.
         */
        SUPPLIER((short)1, "Supplier"),
        MIN_PRICE_DIRECT((short)2, "MinPriceDirect"),
        MIN_PRICE_WITH_STOP((short)3, "MinPriceWithStop");

        /**
         * Keyed by the wire names such as "Supplier", not by constant names such as "SUPPLIER", so
         * findByName("SUPPLIER") returns null.
         */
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
            // Unknown ids fall through to null instead of throwing; fieldForId passes that null on
            // to its caller.
            switch(fieldId) {
                case 1: // SUPPLIER
                    return SUPPLIER;
                case 2: // MIN_PRICE_DIRECT
                    return MIN_PRICE_DIRECT;
                case 3: // MIN_PRICE_WITH_STOP
                    return MIN_PRICE_WITH_STOP;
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
            // For example findByThriftIdOrThrow(4) throws IllegalArgumentException with the
            // message "Field 4 doesn't exist!".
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

    /**
     * Per-field metadata keyed by _Fields; every entry is OPTIONAL, which matches validate having
     * nothing to enforce.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SUPPLIER, new FieldMetaData("Supplier", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRUCT, "Company")));
        tmpMap.put(_Fields.MIN_PRICE_DIRECT, new FieldMetaData("MinPriceDirect", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRUCT, "Price")));
        tmpMap.put(_Fields.MIN_PRICE_WITH_STOP, new FieldMetaData("MinPriceWithStop", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRUCT, "Price")));
        // Wrapped as unmodifiable so callers cannot add or remove entries after class
        // initialisation.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under MatrixColumn.class so code that looks up struct metadata by
        // class through FieldMetaData can find it.
        FieldMetaData.addStructMetaDataMap(MatrixColumn.class, metaDataMap);
    }

    public MatrixColumn() {
    }

    /**
     * Copies the set fields of <i>other</i>; the field objects themselves are copied too.
     */
    public MatrixColumn(MatrixColumn other) {
        // Each set field is rebuilt through the CodeName or Price copy constructor, so the copy
        // holds new nested objects; unset fields stay null and therefore stay unset in the copy.
        if (other.isSetSupplier()) {
            this.Supplier = new CodeName(other.Supplier);
        }
        if (other.isSetMinPriceDirect()) {
            this.MinPriceDirect = new Price(other.MinPriceDirect);
        }
        if (other.isSetMinPriceWithStop()) {
            this.MinPriceWithStop = new Price(other.MinPriceWithStop);
        }
    }

    /**
     * Delegates to the copy constructor, so it copies exactly as deeply as that constructor does.
     */
    public MatrixColumn deepCopy() {
        return new MatrixColumn(this);
    }

    @Override
    public void clear() {
        // Nulling all three references makes every isSet method return false, and write will then
        // emit an empty struct.
        this.Supplier = null;
        this.MinPriceDirect = null;
        this.MinPriceWithStop = null;
    }

    public CodeName getSupplier() {
        return this.Supplier;
    }

    /**
     * Stores the reference as given without copying, so later changes to the passed CodeName are
     * visible through this object.
     */
    public void setSupplier(CodeName Supplier) {
        this.Supplier = Supplier;
    }

    public void unsetSupplier() {
        this.Supplier = null;
    }

    /** Returns true if field Supplier is set (has been assigned a value) and false otherwise */
    public boolean isSetSupplier() {
        return this.Supplier != null;
    }

    /**
     * Passing true does nothing, because a field only becomes set when a non-null value is
     * assigned; passing false clears it.
     */
    public void setSupplierIsSet(boolean value) {
        if (!value) {
            this.Supplier = null;
        }
    }

    public Price getMinPriceDirect() {
        return this.MinPriceDirect;
    }

    public void setMinPriceDirect(Price MinPriceDirect) {
        this.MinPriceDirect = MinPriceDirect;
    }

    public void unsetMinPriceDirect() {
        this.MinPriceDirect = null;
    }

    /** Returns true if field MinPriceDirect is set (has been assigned a value) and false otherwise */
    public boolean isSetMinPriceDirect() {
        return this.MinPriceDirect != null;
    }

    /**
     * As with setSupplierIsSet, true is a no-op and false clears the field.
     */
    public void setMinPriceDirectIsSet(boolean value) {
        if (!value) {
            this.MinPriceDirect = null;
        }
    }

    public Price getMinPriceWithStop() {
        return this.MinPriceWithStop;
    }

    public void setMinPriceWithStop(Price MinPriceWithStop) {
        this.MinPriceWithStop = MinPriceWithStop;
    }

    public void unsetMinPriceWithStop() {
        this.MinPriceWithStop = null;
    }

    /** Returns true if field MinPriceWithStop is set (has been assigned a value) and false otherwise */
    public boolean isSetMinPriceWithStop() {
        return this.MinPriceWithStop != null;
    }

    /**
     * As with the other IsSet setters, true is a no-op and false clears the field.
     */
    public void setMinPriceWithStopIsSet(boolean value) {
        if (!value) {
            this.MinPriceWithStop = null;
        }
    }

    /**
     * Generic setter used with _Fields keys: a null value routes to the matching unset method, and
     * a value of the wrong type fails with ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SUPPLIER:
                if (value == null) {
                    unsetSupplier();
                } else {
                    setSupplier((CodeName)value);
                }
                break;

            case MIN_PRICE_DIRECT:
                if (value == null) {
                    unsetMinPriceDirect();
                } else {
                    setMinPriceDirect((Price)value);
                }
                break;

            case MIN_PRICE_WITH_STOP:
                if (value == null) {
                    unsetMinPriceWithStop();
                } else {
                    setMinPriceWithStop((Price)value);
                }
                break;

        }
    }

    /**
     * Returns null for an unset field; a null field argument makes the enum switch throw
     * NullPointerException, unlike isSet, which checks for null explicitly.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUPPLIER:
                return getSupplier();

            case MIN_PRICE_DIRECT:
                return getMinPriceDirect();

            case MIN_PRICE_WITH_STOP:
                return getMinPriceWithStop();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null with IllegalArgumentException before the switch would dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUPPLIER:
                return isSetSupplier();
            case MIN_PRICE_DIRECT:
                return isSetMinPriceDirect();
            case MIN_PRICE_WITH_STOP:
                return isSetMinPriceWithStop();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MatrixColumn)
            return this.equals((MatrixColumn)that);
        return false;
    }

    /**
     * Compares the fields in id order: two unset fields match, one set and one unset returns
     * false, and two set fields defer to the nested equals. For example, an instance with only
     * Supplier set against an empty instance returns false at the first presence check.
     */
    public boolean equals(MatrixColumn that) {
        if (that == null)
            return false;

        boolean this_present_Supplier = true && this.isSetSupplier();
        boolean that_present_Supplier = true && that.isSetSupplier();
        if (this_present_Supplier || that_present_Supplier) {
            if (!(this_present_Supplier && that_present_Supplier))
                return false;
            if (!this.Supplier.equals(that.Supplier))
                return false;
        }

        boolean this_present_MinPriceDirect = true && this.isSetMinPriceDirect();
        boolean that_present_MinPriceDirect = true && that.isSetMinPriceDirect();
        if (this_present_MinPriceDirect || that_present_MinPriceDirect) {
            if (!(this_present_MinPriceDirect && that_present_MinPriceDirect))
                return false;
            if (!this.MinPriceDirect.equals(that.MinPriceDirect))
                return false;
        }

        boolean this_present_MinPriceWithStop = true && this.isSetMinPriceWithStop();
        boolean that_present_MinPriceWithStop = true && that.isSetMinPriceWithStop();
        if (this_present_MinPriceWithStop || that_present_MinPriceWithStop) {
            if (!(this_present_MinPriceWithStop && that_present_MinPriceWithStop))
                return false;
            if (!this.MinPriceWithStop.equals(that.MinPriceWithStop))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps equal objects on equal hashes but places all
        // instances in one bucket of a hash-based collection.
        return 0;
    }

    public int compareTo(MatrixColumn other) {
        // Only reached with a subclass instance, in which case ordering falls back to comparing
        // class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MatrixColumn typedOther = (MatrixColumn)other;

        // Boolean ordering puts false before true, so an instance missing a field sorts before one
        // that has it. For example, with Supplier unset here and set in other, the result is
        // negative and later fields are never examined.
        lastComparison = Boolean.valueOf(isSetSupplier()).compareTo(typedOther.isSetSupplier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupplier()) {
            // Both values are set at this point, so TBaseHelper compares the nested structs
            // through their own compareTo.
            lastComparison = TBaseHelper.compareTo(this.Supplier, typedOther.Supplier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinPriceDirect()).compareTo(typedOther.isSetMinPriceDirect());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinPriceDirect()) {
            lastComparison = TBaseHelper.compareTo(this.MinPriceDirect, typedOther.MinPriceDirect);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinPriceWithStop()).compareTo(typedOther.isSetMinPriceWithStop());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinPriceWithStop()) {
            lastComparison = TBaseHelper.compareTo(this.MinPriceWithStop, typedOther.MinPriceWithStop);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Gives the TBase interface its lookup from a numeric id, returning null for ids this struct
     * does not know.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fields are assigned as they arrive and nothing is cleared first, so a field missing from the
     * input keeps whatever value this object already held.
     */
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
                case 1: // SUPPLIER
                    // A known id arriving with a non-struct type is skipped rather than rejected,
                    // so the field keeps its previous value.
                    if (field.type == TType.STRUCT) {
                        this.Supplier = new CodeName();
                        this.Supplier.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // MIN_PRICE_DIRECT
                    if (field.type == TType.STRUCT) {
                        this.MinPriceDirect = new Price();
                        this.MinPriceDirect.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // MIN_PRICE_WITH_STOP
                    if (field.type == TType.STRUCT) {
                        this.MinPriceWithStop = new Price();
                        this.MinPriceWithStop.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped whole, which lets this code read data from peers that
                // send extra fields.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Each field must be closed before the next readFieldBegin, or protocols that keep
            // per-field state lose their place.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // read and write both call validate, so any check added there applies in both directions.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Runs before any bytes are written, so a failing check leaves the output untouched.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Unset fields are left out entirely rather than written as empty values, and the set ones
        // go out in id order 1, 2, 3.
        if (this.Supplier != null) {
            if (isSetSupplier()) {
                oprot.writeFieldBegin(SUPPLIER_FIELD_DESC);
                this.Supplier.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        if (this.MinPriceDirect != null) {
            if (isSetMinPriceDirect()) {
                oprot.writeFieldBegin(MIN_PRICE_DIRECT_FIELD_DESC);
                this.MinPriceDirect.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        if (this.MinPriceWithStop != null) {
            if (isSetMinPriceWithStop()) {
                oprot.writeFieldBegin(MIN_PRICE_WITH_STOP_FIELD_DESC);
                this.MinPriceWithStop.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // The STOP marker is what ends the field loop in read; leaving it out would make a reader
        // consume the following data as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Unset fields are left out and the first flag controls the comma, so an instance with
        // just the two prices prints as "MatrixColumn(MinPriceDirect:..., MinPriceWithStop:...)".
        StringBuilder sb = new StringBuilder("MatrixColumn(");
        boolean first = true;

        if (isSetSupplier()) {
            sb.append("Supplier:");
            if (this.Supplier == null) {
                sb.append("null");
            } else {
                sb.append(this.Supplier);
            }
            first = false;
        }
        if (isSetMinPriceDirect()) {
            if (!first) sb.append(", ");
            sb.append("MinPriceDirect:");
            if (this.MinPriceDirect == null) {
                sb.append("null");
            } else {
                sb.append(this.MinPriceDirect);
            }
            first = false;
        }
        if (isSetMinPriceWithStop()) {
            if (!first) sb.append(", ");
            sb.append("MinPriceWithStop:");
            if (this.MinPriceWithStop == null) {
                sb.append("null");
            } else {
                sb.append(this.MinPriceWithStop);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // no required fields
    }

    /**
     * Java serialization writes the Thrift compact encoding straight into the object stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Must use the same protocol as writeObject so the bytes round-trip; every field starts out
     * null and is filled only by the fields present in the stream.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

}
