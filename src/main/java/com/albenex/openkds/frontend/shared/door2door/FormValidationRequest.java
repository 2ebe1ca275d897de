/*
 * Holds a Thrift struct of two address strings, a date string and an int duration, all four marked
 * required. It encodes and decodes itself through any TProtocol, and Java serialization goes
 * through the compact protocol via readObject and writeObject. A string field counts as set when
 * it is non-null, while the int duration keeps its set-state in a one-bit BitSet. Both read and
 * write call validate, so a struct missing any field can be neither decoded nor encoded. _Fields
 * maps names and numeric ids to the fields for the generic accessors getFieldValue, setFieldValue
 * and isSet.
 */
package com.albenex.openkds.frontend.shared.door2door;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class FormValidationRequest implements TBase<FormValidationRequest, FormValidationRequest._Fields>,
		Serializable, Cloneable {
	/**
	 * Lists the four fields with wire ids 1 to 4 and the names used in the TField descriptors and
	 * metadata below.
	 */
	public enum _Fields implements TFieldIdEnum {
		FROM_ADDRESS((short) 1, "FromAddress"), TO_ADDRESS((short) 2, "ToAddress"), DATE((short) 3, "Date"), DURATION(
				(short) 4, "Duration");

		/**
		 * Filled once from every constant in the static block below, so findByName returns null
		 * for any name that is not one of the four, and the match is case-sensitive.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (final _Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		public static _Fields findByName(final String name) {
			return byName.get(name);
		}

		/**
		 * Ids outside 1 to 4 give null; read does not use this lookup and switches on the raw id
		 * itself.
		 */
		public static _Fields findByThriftId(final int fieldId) {
			switch (fieldId) {
			case 1:
				return FROM_ADDRESS;
			case 2:
				return TO_ADDRESS;
			case 3:
				return DATE;
			case 4:
				return DURATION;
			default:
				return null;
			}
		}

		/**
		 * For callers that treat an unknown id as an error: id 5, for example, throws
		 * IllegalArgumentException with "Field 5 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(final int fieldId) {
			final _Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		private final short _thriftId;

		private final String _fieldName;

		_Fields(final short thriftId, final String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		@Override
		public String getFieldName() {
			return _fieldName;
		}

		@Override
		public short getThriftFieldId() {
			return _thriftId;
		}
	}

	/**
	 * Index of Duration's flag within __isset_bit_vector; Duration is the only primitive field, so
	 * one bit is enough.
	 */
	private static final int __DURATION_ISSET_ID = 0;

	private static final TStruct STRUCT_DESC = new TStruct("FormValidationRequest");

	/**
	 * Each descriptor is written before its value; its type and id must match the cases in read,
	 * or a reader skips the field as unknown.
	 */
	private static final TField FROM_ADDRESS_FIELD_DESC = new TField("FromAddress", TType.STRING, (short) 1);

	private static final TField TO_ADDRESS_FIELD_DESC = new TField("ToAddress", TType.STRING, (short) 2);
	private static final TField DATE_FIELD_DESC = new TField("Date", TType.STRING, (short) 3);

	private static final TField DURATION_FIELD_DESC = new TField("Duration", TType.I32, (short) 4);

	/**
	 * Registered with FieldMetaData so generic Thrift code can look up this struct's fields by
	 * class; all four are REQUIRED, which validate enforces.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.FROM_ADDRESS, new FieldMetaData("FromAddress", TFieldRequirementType.REQUIRED,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.TO_ADDRESS, new FieldMetaData("ToAddress", TFieldRequirementType.REQUIRED,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.DATE, new FieldMetaData("Date", TFieldRequirementType.REQUIRED, new FieldValueMetaData(
				TType.STRING)));
		tmpMap.put(_Fields.DURATION, new FieldMetaData("Duration", TFieldRequirementType.REQUIRED, new FieldValueMetaData(
				TType.I32)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(FormValidationRequest.class, metaDataMap);
	}

	private String FromAddress;

	private String ToAddress;

	private String Date;

	private int Duration;

	/**
	 * The bit at __DURATION_ISSET_ID turns true once Duration is assigned through setDuration, the
	 * full constructor or read; while it is clear, a 0 is only the default and not a value that
	 * was sent.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	public FormValidationRequest() {
	}

	/**
	 * The bit vector is copied first so Duration's set-state matches other's. Strings are shared
	 * as references, which is enough because String is immutable, and Duration is copied
	 * unconditionally since an unset int is just 0.
	 */
	public FormValidationRequest(final FormValidationRequest other) {
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetFromAddress()) {
			FromAddress = other.FromAddress;
		}
		if (other.isSetToAddress()) {
			ToAddress = other.ToAddress;
		}
		if (other.isSetDate()) {
			Date = other.Date;
		}
		Duration = other.Duration;
	}

	/**
	 * Marks Duration as set; null strings are accepted here and are rejected only later, by
	 * validate.
	 */
	public FormValidationRequest(final String fromAddress, final String toAddress, final String date, final int duration) {
		this();
		FromAddress = fromAddress;
		ToAddress = toAddress;
		Date = date;
		Duration = duration;
		setDurationIsSet(true);
	}

	/**
	 * Decodes with TCompactProtocol to match writeObject and turns any TException, including a
	 * validate failure, into an IOException.
	 */
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization doesn't call the default constructor,
			// so the isset bit vector has to be created here.
			__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (final TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Java serialization writes the compact Thrift encoding instead of the default field layout;
	 * validate runs inside write, so serializing an incomplete struct throws IOException.
	 */
	private void writeObject(final ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (final TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Brings the struct back to its just-constructed state, with the strings null and Duration 0
	 * and unset.
	 */
	@Override
	public void clear() {
		FromAddress = null;
		ToAddress = null;
		Date = null;
		setDurationIsSet(false);
		Duration = 0;
	}

	/**
	 * Different runtime classes are ordered by class name. Otherwise fields are compared in id
	 * order: an unset field sorts before a set one, and values are compared only when both are
	 * set. Two requests that differ only in Duration 5 against 7 compare as negative.
	 */
	@Override
	public int compareTo(final FormValidationRequest other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		lastComparison = Boolean.valueOf(isSetFromAddress()).compareTo(other.isSetFromAddress());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFromAddress()) {
			lastComparison = TBaseHelper.compareTo(FromAddress, other.FromAddress);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetToAddress()).compareTo(other.isSetToAddress());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetToAddress()) {
			lastComparison = TBaseHelper.compareTo(ToAddress, other.ToAddress);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDate()) {
			lastComparison = TBaseHelper.compareTo(Date, other.Date);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDuration()) {
			lastComparison = TBaseHelper.compareTo(Duration, other.Duration);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public FormValidationRequest deepCopy() {
		return new FormValidationRequest(this);
	}

	@Override
	public boolean equals(final Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof FormValidationRequest) {
			return equals((FormValidationRequest) that);
		}
		return false;
	}

	/**
	 * Strings are equal when both are null or both hold equal text; a null on one side only gives
	 * false. Duration is compared by value alone, without its set flag, so an unset 0 equals a set
	 * 0.
	 */
	public boolean equals(final FormValidationRequest that) {
		if (that == null) {
			return false;
		}

		boolean this_present_FromAddress = true && isSetFromAddress();
		final boolean that_present_FromAddress = true && that.isSetFromAddress();
		if (this_present_FromAddress || that_present_FromAddress) {
			if (!(this_present_FromAddress && that_present_FromAddress)) {
				return false;
			}
			if (!FromAddress.equals(that.FromAddress)) {
				return false;
			}
		}

		boolean this_present_ToAddress = true && isSetToAddress();
		final boolean that_present_ToAddress = true && that.isSetToAddress();
		if (this_present_ToAddress || that_present_ToAddress) {
			if (!(this_present_ToAddress && that_present_ToAddress)) {
				return false;
			}
			if (!ToAddress.equals(that.ToAddress)) {
				return false;
			}
		}

		boolean this_present_Date = true && isSetDate();
		final boolean that_present_Date = true && that.isSetDate();
		if (this_present_Date || that_present_Date) {
			if (!(this_present_Date && that_present_Date)) {
				return false;
			}
			if (!Date.equals(that.Date)) {
				return false;
			}
		}

		boolean this_present_Duration = true;
		final boolean that_present_Duration = true;
		if (this_present_Duration || that_present_Duration) {
			if (!(this_present_Duration && that_present_Duration)) {
				return false;
			}
			if (Duration != that.Duration) {
				return false;
			}
		}

		return true;
	}

	@Override
	public _Fields fieldForId(final int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public String getDate() {
		return Date;
	}

	public int getDuration() {
		return Duration;
	}

	@Override
	public Object getFieldValue(final _Fields field) {
		switch (field) {
		case FROM_ADDRESS:
			return getFromAddress();

		case TO_ADDRESS:
			return getToAddress();

		case DATE:
			return getDate();

		case DURATION:
			return getDuration();

		}
		throw new IllegalStateException();
	}

	public String getFromAddress() {
		return FromAddress;
	}

	public String getToAddress() {
		return ToAddress;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * A null field throws IllegalArgumentException before the switch is reached.
	 */
	@Override
	public boolean isSet(final _Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case FROM_ADDRESS:
			return isSetFromAddress();
		case TO_ADDRESS:
			return isSetToAddress();
		case DATE:
			return isSetDate();
		case DURATION:
			return isSetDuration();
		}
		throw new IllegalStateException();
	}

	public boolean isSetDate() {
		return Date != null;
	}

	/**
	 * Unlike the string fields, set-state here is not inferred from the value, so a Duration of 0
	 * may be either set or unset.
	 */
	public boolean isSetDuration() {
		return __isset_bit_vector.get(__DURATION_ISSET_ID);
	}

	public boolean isSetFromAddress() {
		return FromAddress != null;
	}

	public boolean isSetToAddress() {
		return ToAddress != null;
	}

	/**
	 * Reads field headers until the STOP marker. Any unknown id, and any known id with an
	 * unexpected wire type, is skipped instead of failing. Fields may arrive in any order, and a
	 * repeated id overwrites the earlier value. validate runs only after every field is consumed,
	 * so a missing field throws TProtocolException at the end.
	 */
	@Override
	public void read(final TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			if (field.type == TType.STOP) {
				break;
			}
			switch (field.id) {
			case 1:
				if (field.type == TType.STRING) {
					FromAddress = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == TType.STRING) {
					ToAddress = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == TType.STRING) {
					Date = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == TType.I32) {
					Duration = iprot.readI32();
					// Without this flag, a received 0 could not be told apart from the default,
					// and validate would reject the struct.
					setDurationIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		validate();
	}

	public void setDate(final String Date) {
		this.Date = Date;
	}

	/**
	 * For string fields the value is the set-state: false nulls Date, while true does nothing
	 * because there is no value to mark.
	 */
	public void setDateIsSet(final boolean value) {
		if (!value) {
			Date = null;
		}
	}

	/**
	 * Marks Duration as set even when the value is 0.
	 */
	public void setDuration(final int Duration) {
		this.Duration = Duration;
		setDurationIsSet(true);
	}

	public void setDurationIsSet(final boolean value) {
		__isset_bit_vector.set(__DURATION_ISSET_ID, value);
	}

	/**
	 * A null value unsets the field. Other values are cast to String, or unboxed from Integer for
	 * DURATION, so a value of the wrong type throws ClassCastException.
	 */
	@Override
	public void setFieldValue(final _Fields field, final Object value) {
		switch (field) {
		case FROM_ADDRESS:
			if (value == null) {
				unsetFromAddress();
			} else {
				setFromAddress((String) value);
			}
			break;

		case TO_ADDRESS:
			if (value == null) {
				unsetToAddress();
			} else {
				setToAddress((String) value);
			}
			break;

		case DATE:
			if (value == null) {
				unsetDate();
			} else {
				setDate((String) value);
			}
			break;

		case DURATION:
			if (value == null) {
				unsetDuration();
			} else {
				setDuration((Integer) value);
			}
			break;

		}
	}

	public void setFromAddress(final String FromAddress) {
		this.FromAddress = FromAddress;
	}

	public void setFromAddressIsSet(final boolean value) {
		if (!value) {
			FromAddress = null;
		}
	}

	public void setToAddress(final String ToAddress) {
		this.ToAddress = ToAddress;
	}

	public void setToAddressIsSet(final boolean value) {
		if (!value) {
			ToAddress = null;
		}
	}

	/**
	 * Prints every field, nulls as "null" and Duration as its number whether set or not, e.g.
	 * FormValidationRequest(FromAddress:a, ToAddress:b, Date:d, Duration:30).
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("FormValidationRequest(");
		boolean first = true;

		sb.append("FromAddress:");
		if (FromAddress == null) {
			sb.append("null");
		} else {
			sb.append(FromAddress);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("ToAddress:");
		if (ToAddress == null) {
			sb.append("null");
		} else {
			sb.append(ToAddress);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Date:");
		if (Date == null) {
			sb.append("null");
		} else {
			sb.append(Date);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Duration:");
		sb.append(Duration);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	public void unsetDate() {
		Date = null;
	}

	/**
	 * Only the flag is cleared; the number stays, so getDuration still returns the old value.
	 */
	public void unsetDuration() {
		__isset_bit_vector.clear(__DURATION_ISSET_ID);
	}

	public void unsetFromAddress() {
		FromAddress = null;
	}

	public void unsetToAddress() {
		ToAddress = null;
	}

	/**
	 * Checks the fields in id order and reports only the first missing one; the message includes
	 * toString so the partial content can be seen.
	 */
	public void validate() throws TException {
		// check for required fields
		if (!isSetFromAddress()) {
			throw new TProtocolException("Required field 'FromAddress' is unset! Struct:" + toString());
		}
		if (!isSetToAddress()) {
			throw new TProtocolException("Required field 'ToAddress' is unset! Struct:" + toString());
		}
		if (!isSetDate()) {
			throw new TProtocolException("Required field 'Date' is unset! Struct:" + toString());
		}
		if (!isSetDuration()) {
			throw new TProtocolException("Required field 'Duration' is unset! Struct:" + toString());
		}
	}

	/**
	 * Validation comes before any output, so an incomplete struct writes nothing partial to the
	 * protocol. Once it passes, the null checks below always hold, and Duration is written without
	 * checking its flag.
	 */
	@Override
	public void write(final TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (FromAddress != null) {
			oprot.writeFieldBegin(FROM_ADDRESS_FIELD_DESC);
			oprot.writeString(FromAddress);
			oprot.writeFieldEnd();
		}
		if (ToAddress != null) {
			oprot.writeFieldBegin(TO_ADDRESS_FIELD_DESC);
			oprot.writeString(ToAddress);
			oprot.writeFieldEnd();
		}
		if (Date != null) {
			oprot.writeFieldBegin(DATE_FIELD_DESC);
			oprot.writeString(Date);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(DURATION_FIELD_DESC);
		oprot.writeI32(Duration);
		oprot.writeFieldEnd();
		// The STOP marker ends the field list; the loop in read relies on it to finish.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
