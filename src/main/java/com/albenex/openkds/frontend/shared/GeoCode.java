/*
 * Holds an optional latitude and longitude pair and moves it through Apache Thrift: read and write
 * stream the two doubles as struct fields 1 and 2, and Java serialization goes through the same
 * code using the compact protocol. A bit set shared by every method records which coordinate has
 * been assigned. Setters turn a bit on, while unset and clear turn it off. The equals, compareTo,
 * toString and write methods consult those bits rather than the raw values. The nested _Fields
 * enum and the static metadata map let generic Thrift code look up fields by id or name.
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
import java.util.Iterator;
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

public class GeoCode implements TBase<GeoCode, GeoCode._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GeoCode");
    /**
     * Type 4 is the Thrift double type, matching the readDouble and writeDouble calls, and the
     * short is the field id that read switches on.
     */
    private static final TField LATITUDE_FIELD_DESC = new TField("Latitude", (byte) 4, (short) 1);
    private static final TField LONGITUDE_FIELD_DESC = new TField("Longitude", (byte) 4, (short) 2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __LONGITUDE_ISSET_ID = 1;
    private static final int __LATITUDE_ISSET_ID = 0;
    /**
     * Bit 0 flags Latitude as set and bit 1 flags Longitude; a double has no null, so this is the
     * only record of whether a coordinate was assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private double Latitude;
    private double Longitude;

    public GeoCode() {
    }

    /**
     * Copies the flags by clearing this bit set and OR-ing in the other's, so the two objects
     * never share one BitSet instance; both doubles are copied even when unset.
     */
    public GeoCode(GeoCode other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.Latitude = other.Latitude;
        this.Longitude = other.Longitude;
    }

    /**
     * Custom Java deserialization skips the default field restore and rebuilds state from the
     * compact Thrift bytes that writeObject produced; the bit set must exist before read sets
     * flags on it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            // TException is wrapped so callers of the serialization API only see IOException.
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Resets both values to 0.0 and drops both flags, so afterwards write emits an empty struct
     * and toString gives "GeoCode()".
     */
    public void clear() {
        setLatitudeIsSet(false);
        this.Latitude = 0.0D;
        setLongitudeIsSet(false);
        this.Longitude = 0.0D;
    }

    /**
     * Orders by class name first, then field by field: for each coordinate the set flag is
     * compared before the value, and false sorts before true, so an object with Latitude unset
     * comes before one with it set whatever the numbers are.
     */
    public int compareTo(GeoCode other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            lastComparison = TBaseHelper.compareTo(this.Latitude, other.Latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.Longitude, other.Longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public GeoCode deepCopy() {
        return new GeoCode(this);
    }

    /**
     * Two objects are equal when each coordinate is unset in both or set in both with equal
     * values; a value left behind in an unset field is ignored. Because the comparison uses !=, a
     * NaN coordinate never equals itself.
     */
    public boolean equals(GeoCode that) {
        if (that == null) {
            return false;
        }
        boolean this_present_Latitude = isSetLatitude();
        boolean that_present_Latitude = that.isSetLatitude();
        if ((this_present_Latitude) || (that_present_Latitude)) {
            if ((!this_present_Latitude) || (!that_present_Latitude)) {
                return false;
            }
            if (this.Latitude != that.Latitude) {
                return false;
            }
        }
        boolean this_present_Longitude = isSetLongitude();
        boolean that_present_Longitude = that.isSetLongitude();
        if ((this_present_Longitude) || (that_present_Longitude)) {
            if ((!this_present_Longitude) || (!that_present_Longitude)) {
                return false;
            }
            if (this.Longitude != that.Longitude) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof GeoCode)) {
            return equals((GeoCode) that);
        }
        return false;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Returns the boxed value even when the field is unset, so isSet must be checked to tell 0.0
     * from absent.
     */
    public Object getFieldValue(GeoCode._Fields field) {
        switch (field) {
            case LATITUDE:
                return Double.valueOf(getLatitude());
            case LONGITUDE:
                return Double.valueOf(getLongitude());
        }
        throw new IllegalStateException();
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(GeoCode._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case LATITUDE:
                return isSetLatitude();
            case LONGITUDE:
                return isSetLongitude();
        }
        throw new IllegalStateException();
    }

    public boolean isSetLatitude() {
        return this.__isset_bit_vector.get(0);
    }

    public boolean isSetLongitude() {
        return this.__isset_bit_vector.get(1);
    }

    /**
     * Reads fields until the stop marker (type 0). Unknown ids and known ids carrying a non-double
     * type are skipped rather than rejected, so such data leaves the matching coordinate and its
     * flag unchanged.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 4) {
                        this.Latitude = iprot.readDouble();
                        // The flag is set only after a successful readDouble, so a coordinate
                        // missing from the input stays unset.
                        setLatitudeIsSet(true); break;
                    }
                    TProtocolUtil.skip(iprot, field.type); break;
                case 2:
                    if (field.type == 4) {
                        this.Longitude = iprot.readDouble();
                        setLongitudeIsSet(true); break;
                    }
                    TProtocolUtil.skip(iprot, field.type); break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the whole struct is consumed; validate has no checks here, so any set of
        // present fields is accepted.
        validate();
    }

    /**
     * A null value unsets the field, and any non-null value must be a Double or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(GeoCode._Fields field, Object value) {
        switch (field) {
            case LATITUDE:
                if (value == null) {
                    unsetLatitude();
                } else {
                    setLatitude(((Double) value).doubleValue());
                }
                break;
            case LONGITUDE:
                if (value == null) {
                    unsetLongitude();
                } else
                    setLongitude(((Double) value).doubleValue());
        }
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
        setLatitudeIsSet(true);
    }

    public void setLatitudeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
        setLongitudeIsSet(true);
    }

    public void setLongitudeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Lists only the set fields, with a separator only when Latitude came first; with both set and
     * values 1.5 and 2.0 this gives "GeoCode(Latitude:1.5, Longitude:2.0)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GeoCode(");
        boolean first = true;

        if (isSetLatitude()) {
            sb.append("Latitude:");
            sb.append(this.Latitude);
            first = false;
        }
        if (isSetLongitude()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("Longitude:");
            sb.append(this.Longitude);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Clears only the flag and leaves the stored double in place; getLatitude still returns the
     * old number.
     */
    public void unsetLatitude() {
        this.__isset_bit_vector.clear(0);
    }

    public void unsetLongitude() {
        this.__isset_bit_vector.clear(1);
    }

    public void validate() throws TException {
    }

    /**
     * Writes only fields whose flag is set, then the stop marker that read relies on to end its
     * loop.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetLatitude()) {
            oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
            oprot.writeDouble(this.Latitude);
            oprot.writeFieldEnd();
        }
        if (isSetLongitude()) {
            oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
            oprot.writeDouble(this.Longitude);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    static {
        // Requirement type 2 marks both fields as optional in Thrift's metadata. The map is made
        // unmodifiable and registered globally under this class so generic Thrift tooling can
        // inspect it.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("Latitude", (byte) 2, new FieldValueMetaData((byte) 4)));

        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("Longitude", (byte) 2, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GeoCode.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        LATITUDE((short) 1, "Latitude"),
        LONGITUDE((short) 2, "Longitude");

        /**
         * Filled by the static block below from every enum constant, keyed by the wire name such
         * as "Latitude".
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for an unknown name; the match is case-sensitive because it is a plain
         * HashMap lookup.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        /**
         * Maps wire ids 1 and 2 to their constants and returns null for any other id, which
         * fieldForId passes straight through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return LATITUDE;
                case 2:
                    return LONGITUDE;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id such as 3 raises IllegalArgumentException naming that id
         * instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }
    }
}
