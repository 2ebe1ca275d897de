// Stand-in for the app's server: its Thrift services (Ping, ReferenceData, TransportSearch), binary
// protocol, over the places, carriers and flights of stubs/standin-data.json.
package com.albenex.standin;

import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.ping.PingMessage;
import com.albenex.openkds.frontend.shared.ping.PingService;
import com.albenex.openkds.frontend.shared.referencedata.FindLocationRequest;
import com.albenex.openkds.frontend.shared.referencedata.FindLocationResponse;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosRequest;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosResponse;
import com.albenex.openkds.frontend.shared.referencedata.Location;
import com.albenex.openkds.frontend.shared.referencedata.ReferenceDataService;
import com.albenex.openkds.frontend.shared.referencedata.SupplierLogo;
import com.albenex.openkds.frontend.shared.referencedata.SupplierRef;
import com.albenex.openkds.frontend.shared.transport.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.json.JSONArray;
import org.json.JSONObject;

class StandInThrift {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
	private final JSONObject mData;
	private final AtomicInteger mLastSearch = new AtomicInteger();
	private final Map<String, StartTransportSearchRequest> mSearches = new ConcurrentHashMap<>();
	/** Search id to the transport and fare ids given to StartFareValidation, then to SelectTransport. */
	private final Map<String, String[]> mValidations = new ConcurrentHashMap<>();
	final Map<String, String[]> mSelections = new ConcurrentHashMap<>();

	StandInThrift(JSONObject data) {
		mData = data;
	}

	/** Answers one call to the "ping", "referencedata" or "transportsearch" handler; null for an unknown one. */
	byte[] handle(String service, byte[] body) throws Exception {
		TProtocol in = new TBinaryProtocol(new TMemoryInputTransport(body));
		TMessage m = in.readMessageBegin();
		TBase<?, ?> result;
		switch (service + "." + m.name) {
		case "ping.PingAcknowledge": {
			PingService.PingAcknowledge_result r = new PingService.PingAcknowledge_result();
			PingMessage ack = new PingMessage();
			ack.setMessage("Acknowledged: " + read(in, new PingService.PingAcknowledge_args()).getRequest().getMessage());
			r.setSuccess(ack);
			result = r;
			break;
		}
		case "referencedata.FindLocation": {
			ReferenceDataService.FindLocation_result r = new ReferenceDataService.FindLocation_result();
			r.setSuccess(findLocation(read(in, new ReferenceDataService.FindLocation_args()).getRequest()));
			result = r;
			break;
		}
		case "referencedata.GetSuppliersLogos": {
			ReferenceDataService.GetSuppliersLogos_result r = new ReferenceDataService.GetSuppliersLogos_result();
			r.setSuccess(logos(read(in, new ReferenceDataService.GetSuppliersLogos_args()).getRequest()));
			result = r;
			break;
		}
		case "transportsearch.StartTransportSearch": {
			TransportSearchService.StartTransportSearch_result r = new TransportSearchService.StartTransportSearch_result();
			String id = "S" + mLastSearch.incrementAndGet();
			mSearches.put(id, read(in, new TransportSearchService.StartTransportSearch_args()).getRequest());
			StartTransportSearchResponse answer = new StartTransportSearchResponse();
			answer.setSearchId(id);
			r.setSuccess(answer);
			result = r;
			break;
		}
		case "transportsearch.GetSearchState": {
			TransportSearchService.GetSearchState_result r = new TransportSearchService.GetSearchState_result();
			StartTransportSearchRequest search = mSearches.get(read(in, new TransportSearchService.GetSearchState_args()).getRequest().getSearchId());
			GetSearchStateResponse answer = new GetSearchStateResponse();
			answer.setState(search != null && !outbounds(search).isEmpty() ? AsyncState.Success : AsyncState.Failure);
			r.setSuccess(answer);
			result = r;
			break;
		}
		case "transportsearch.GetTopOutbounds": {
			TransportSearchService.GetTopOutbounds_result r = new TransportSearchService.GetTopOutbounds_result();
			r.setSuccess(top(outbounds(search(read(in, new TransportSearchService.GetTopOutbounds_args()).getRequest().getSearchId()))));
			result = r;
			break;
		}
		case "transportsearch.GetTopInbounds": {
			TransportSearchService.GetTopInbounds_result r = new TransportSearchService.GetTopInbounds_result();
			GetTopInboundsRequest q = read(in, new TransportSearchService.GetTopInbounds_args()).getRequest();
			r.setSuccess(top(inbounds(search(q.getSearchId()), q.getSelectedTransportId(), q.getSelectedFareId())));
			result = r;
			break;
		}
		case "transportsearch.GetOutbounds": {
			TransportSearchService.GetOutbounds_result r = new TransportSearchService.GetOutbounds_result();
			GetOutboundsRequest q = read(in, new TransportSearchService.GetOutbounds_args()).getRequest();
			List<SearchResultItem> all = outbounds(search(q.getSearchId()));
			List<SearchResultItem> found = filter(all, q.getSearchMode());
			GetOutboundsResponse answer = new GetOutboundsResponse();
			answer.setFilteredResultsCount(found.size());
			answer.setSearchResults(page(found, q.getSearchMode()));
			answer.setMatrix(matrix(all));
			r.setSuccess(answer);
			result = r;
			break;
		}
		case "transportsearch.GetInbounds": {
			TransportSearchService.GetInbounds_result r = new TransportSearchService.GetInbounds_result();
			GetInboundsRequest q = read(in, new TransportSearchService.GetInbounds_args()).getRequest();
			List<SearchResultItem> all = inbounds(search(q.getSearchId()), q.getSelectedTransportId(), q.getSelectedFareId());
			List<SearchResultItem> found = filter(all, q.getSearchMode());
			GetInboundsResponse answer = new GetInboundsResponse();
			answer.setFilteredResultsCount(found.size());
			answer.setSearchResults(page(found, q.getSearchMode()));
			answer.setMatrix(matrix(all));
			r.setSuccess(answer);
			result = r;
			break;
		}
		case "transportsearch.StartFareValidation": {
			TransportSearchService.StartFareValidation_result r = new TransportSearchService.StartFareValidation_result();
			StartFareValidationRequest q = read(in, new TransportSearchService.StartFareValidation_args()).getRequest();
			boolean known = mSearches.containsKey(q.getSearchId());
			if (known)
				mValidations.put(q.getSearchId(), new String[] { q.getSelectedTransportId(), q.getSelectedFareId() });
			r.setSuccess(known);
			result = r;
			break;
		}
		case "transportsearch.GetFareValidationResult": {
			TransportSearchService.GetFareValidationResult_result r = new TransportSearchService.GetFareValidationResult_result();
			r.setSuccess(validation(read(in, new TransportSearchService.GetFareValidationResult_args()).getRequest().getSearchId()));
			result = r;
			break;
		}
		case "transportsearch.SelectTransport": {
			SelectTransportRequest q = read(in, new TransportSearchService.SelectTransport_args()).getRequest();
			search(q.getSearchId());
			mSelections.put(q.getSearchId(), new String[] { q.getSelectedTransportId(), q.getSelectedFareId() });
			result = new TransportSearchService.SelectTransport_result();
			break;
		}
		default:
			// An unknown service or method name makes this stub return null without writing a
			// reply, unlike a processor generated by Apache Thrift, which answers an unknown
			// method with an EXCEPTION message carrying a TApplicationException of type
			// UNKNOWN_METHOD.
			return null;
		}
		in.readMessageEnd();
		TMemoryBuffer buffer = new TMemoryBuffer(1024);
		TProtocol out = new TBinaryProtocol(buffer);
		out.writeMessageBegin(new TMessage(m.name, TMessageType.REPLY, m.seqid));
		result.write(out);
		out.writeMessageEnd();
		return Arrays.copyOf(buffer.getArray(), buffer.length());
	}

	private static <T extends TBase<?, ?>> T read(TProtocol in, T args) throws Exception {
		args.read(in);
		return args;
	}

	private StartTransportSearchRequest search(String id) {
		StartTransportSearchRequest search = mSearches.get(id);
		if (search == null)
			throw new IllegalArgumentException("Unknown search " + id);
		return search;
	}

	// ---------------------------------------------------------------------------------------------
	// Reference data

	/** Places whose code, or a word of whose name, starts with the text typed. */
	private FindLocationResponse findLocation(FindLocationRequest q) throws Exception {
		String text = q.getSearchText() == null ? "" : q.getSearchText().trim().toLowerCase(Locale.ROOT);
		List<Location> found = new ArrayList<>();
		JSONObject places = mData.getJSONObject("places");
		for (java.util.Iterator<String> it = places.keys(); it.hasNext();) {
			String code = it.next();
			String name = places.getJSONObject(code).getString("Name");
			if (text.length() > 0 && (code.toLowerCase(Locale.ROOT).startsWith(text) || (" " + name.toLowerCase(Locale.ROOT)).contains(" " + text))) {
				Location l = new Location();
				l.setCode(code);
				l.setName(name);
				l.setCountryCode(places.getJSONObject(code).getString("Country"));
				found.add(l);
			}
		}
		FindLocationResponse answer = new FindLocationResponse();
		answer.setResults(found);
		return answer;
	}

	/** A logo for each known carrier asked for: a plain rectangle of the carrier's colour. */
	private GetSuppliersLogosResponse logos(GetSuppliersLogosRequest q) throws Exception {
		List<SupplierLogo> logos = new ArrayList<>();
		for (SupplierRef ref : q.getSuppliers()) {
			JSONObject carrier = mData.getJSONObject("carriers").optJSONObject(ref.getCode());
			if (carrier == null)
				continue;
			BufferedImage image = new BufferedImage(48, 24, BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics g = image.getGraphics();
			g.setColor(Color.decode(carrier.getString("Color")));
			g.fillRect(0, 0, 48, 24);
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			SupplierLogo logo = new SupplierLogo();
			logo.setCode(ref.getCode());
			logo.setLogo(png.toByteArray());
			logos.add(logo);
		}
		GetSuppliersLogosResponse answer = new GetSuppliersLogosResponse();
		answer.setSuppliersLogos(logos);
		return answer;
	}

	// ---------------------------------------------------------------------------------------------
	// Transport search: result items are flights of the data on a day, ids "<flight>@<yyyy-MM-dd>";
	// a return item for a chosen outbound has ids "<outbound id>|<return id>" and round-trip prices.

	private List<SearchResultItem> outbounds(StartTransportSearchRequest s) throws Exception {
		return flights(s.getDepartureLocation().getCode(), s.getArrivalLocation().getCode(), LocalDate.parse(s.getDepartureDate().substring(0, 10)));
	}

	private List<SearchResultItem> inbounds(StartTransportSearchRequest s, String outTransportId, String outFareId) throws Exception {
		SearchResultItem out = item(outTransportId);
		FareInfo outFare = fare(out, outFareId);
		List<SearchResultItem> items = new ArrayList<>();
		for (SearchResultItem back : flights(s.getArrivalLocation().getCode(), s.getDepartureLocation().getCode(), LocalDate.parse(s.getReturnDate().substring(0, 10)))) {
			back.setTransportId(outTransportId + "|" + back.getTransportId());
			for (FareInfo f : back.getFares())
				roundTrip(f, outFare);
			items.add(back);
		}
		return items;
	}

	/** Makes a return fare the round-trip fare after the chosen outbound fare. */
	private static void roundTrip(FareInfo back, FareInfo out) {
		back.setFareId(out.getFareId() + "|" + back.getFareId());
		back.setPrice(new Price(Math.round((out.getOneWayPrice().getAmount() + back.getOneWayPrice().getAmount()) * 100) / 100.0, back.getOneWayPrice().getCurrency()));
		back.setIsCompliant(out.isIsCompliant() && back.isIsCompliant());
		back.setTravelPolicyIndex(back.isIsCompliant() ? 0 : 1);
	}

	private List<SearchResultItem> flights(String from, String to, LocalDate day) throws Exception {
		List<SearchResultItem> items = new ArrayList<>();
		JSONArray flights = mData.getJSONArray("flights");
		for (int k = 0; k < flights.length(); k++) {
			JSONObject f = flights.getJSONObject(k);
			if (at(f.getString("From"), from) && at(f.getString("To"), to) && f.getJSONArray("Days").toString().contains(String.valueOf(day.getDayOfWeek().getValue())))
				items.add(item(f, day));
		}
		return items;
	}

	private boolean at(String airport, String code) throws Exception {
		return airport.equalsIgnoreCase(code) || mData.getJSONObject("places").getJSONObject(airport).optString("City").equalsIgnoreCase(code);
	}

	/** The item of a transport id; a "|" id gives the outbound and return legs with round-trip fares. */
	private SearchResultItem item(String transportId) throws Exception {
		String[] legs = transportId.split("\\|");
		SearchResultItem item = null;
		for (String leg : legs) {
			String[] p = leg.split("@");
			JSONArray flights = mData.getJSONArray("flights");
			for (int k = 0; k < flights.length() && p.length == 2; k++)
				if (flights.getJSONObject(k).getString("TransportId").equals(p[0])) {
					SearchResultItem one = item(flights.getJSONObject(k), LocalDate.parse(p[1]));
					if (item != null) {
						one.getAvailabilities().add(0, item.getAvailabilities().get(0));
						one.setTransportId(transportId);
					}
					item = one;
				}
		}
		if (item == null || item.getAvailabilities().size() != legs.length)
			throw new IllegalArgumentException("Unknown transport " + transportId);
		return item;
	}

	private static FareInfo fare(SearchResultItem item, String fareId) {
		for (FareInfo f : item.getFares())
			if (f.getFareId().equals(fareId))
				return f;
		return null;
	}

	private SearchResultItem item(JSONObject f, LocalDate day) throws Exception {
		String from = f.getString("From"), to = f.getString("To"), via = f.optString("Via", null);
		int minutes = f.getInt("Minutes");
		OffsetDateTime dep = day.atTime(LocalTime.parse(f.getString("Departs"))).atOffset(ZoneOffset.of(f.getString("FromOffset")));
		OffsetDateTime arr = dep.plusMinutes(minutes).withOffsetSameInstant(ZoneOffset.of(f.getString("ToOffset")));
		List<AvailabilitySegment> segments = new ArrayList<>();
		if (via == null) {
			segments.add(segment(0, f, from, dep, to, arr));
		} else { // two equal legs around a stop of a fifth of the journey
			segments.add(segment(0, f, from, dep, via, dep.plusMinutes(minutes * 2 / 5)));
			segments.add(segment(1, f, via, dep.plusMinutes(minutes * 3 / 5), to, arr));
		}
		Availability availability = new Availability();
		availability.setSegments(segments);
		List<FareInfo> fares = new ArrayList<>();
		JSONArray in = f.getJSONArray("Fares");
		for (int k = 0; k < in.length(); k++)
			fares.add(fare(in.getJSONObject(k), day, segments.size()));
		SearchResultItem item = new SearchResultItem();
		item.setTransportId(f.getString("TransportId") + "@" + day);
		item.setAvailabilities(new ArrayList<>(List.of(availability)));
		item.setFares(fares);
		return item;
	}

	private AvailabilitySegment segment(int index, JSONObject f, String from, OffsetDateTime dep, String to, OffsetDateTime arr) throws Exception {
		AvailabilitySegment s = new AvailabilitySegment();
		CodeName carrier = codeName(f.getString("Carrier"), mData.getJSONObject("carriers").getJSONObject(f.getString("Carrier")).getString("Name"));
		s.setSegmentIndex(index);
		s.setTransportType(TransportType.Air);
		s.setTransportCompany(carrier);
		s.setOperatingCompany(new CodeName(carrier));
		s.setDepartureDateTime(dep.format(TIME));
		s.setArrivalDateTime(arr.format(TIME));
		s.setFlightNumber(f.getString("Number"));
		s.setDepartureLocation(place(from, false));
		s.setDepartureCity(place(from, true));
		s.setArrivalLocation(place(to, false));
		s.setArrivalCity(place(to, true));
		s.setIsMainSegment(index == 0);
		return s;
	}

	private CodeName place(String code, boolean city) throws Exception {
		JSONObject places = mData.getJSONObject("places");
		String c = city ? places.getJSONObject(code).optString("City", code) : code;
		return codeName(c, places.getJSONObject(c).getString("Name"));
	}

	private static CodeName codeName(String code, String name) {
		CodeName c = new CodeName();
		c.setCode(code);
		c.setName(name);
		return c;
	}

	private FareInfo fare(JSONObject j, LocalDate day, int segments) throws Exception {
		String currency = mData.getJSONObject("user").getString("DefaultCurrencyCode");
		double amount = j.getDouble("Amount");
		FareInfo fare = new FareInfo();
		fare.setFareId(j.getString("FareId"));
		fare.setPrice(new Price(amount, currency));
		fare.setOneWayPrice(new Price(amount, currency));
		fare.setIsCompliant(j.getBoolean("Compliant"));
		fare.setTravelPolicyIndex(j.getBoolean("Compliant") ? 0 : 1);
		fare.setLastTicketingDate(day.minusDays(1) + "T23:59:00");
		fare.setRestrictionLabel(new String[] { "Non-refundable, non-changeable", "Refundable and changeable with fees", "Fully flexible" }[j.getInt("Refundable") - 1]);
		List<FareInfoSegment> fareSegments = new ArrayList<>();
		for (int i = 0; i < segments; i++) {
			FareInfoSegment s = new FareInfoSegment();
			s.setSegmentIndex(i);
			s.setCabinClass(TransportClass.findByValue(j.getInt("Cabin")));
			s.setCabinClassName(j.getString("CabinName"));
			s.setFareType(FareType.valueOf(j.optString("Type", "PayAsYouFly")));
			fareSegments.add(s);
		}
		FareInfoCourse course = new FareInfoCourse();
		course.setFareSegments(fareSegments);
		course.setFareLabel(j.getString("Label"));
		course.setRestrictionBeforeDeparture(restriction(j.getInt("Refundable"), amount, currency));
		course.setRestrictionAfterDeparture(restriction(j.getInt("Refundable"), amount, currency));
		fare.setFareCourses(new ArrayList<>(List.of(course)));
		return fare;
	}

	/** 1 = neither refundable nor changeable, 2 = both with fees (a quarter and a tenth of the fare), 3 = both free. */
	private static Restriction restriction(int level, double amount, String currency) {
		Restriction r = new Restriction();
		r.setIsRefundable(Refundability.findByValue(level));
		r.setIsChangeable(Changeability.findByValue(level));
		if (level == 2) {
			r.setCancellationFee(new Price(Math.round(amount * 0.25), currency));
			r.setModificationFee(new Price(Math.round(amount * 0.10), currency));
		}
		return r;
	}

	// ---------------------------------------------------------------------------------------------

	private static double price(SearchResultItem it) {
		return it.getFares().stream().mapToDouble(f -> f.getPrice().getAmount()).min().orElse(Double.MAX_VALUE);
	}

	private static OffsetDateTime departure(SearchResultItem it) {
		List<Availability> a = it.getAvailabilities();
		return OffsetDateTime.parse(a.get(a.size() - 1).getSegments().get(0).getDepartureDateTime());
	}

	private static OffsetDateTime arrival(SearchResultItem it) {
		List<Availability> a = it.getAvailabilities();
		List<AvailabilitySegment> s = a.get(a.size() - 1).getSegments();
		return OffsetDateTime.parse(s.get(s.size() - 1).getArrivalDateTime());
	}

	private static Comparator<SearchResultItem> order(SortOrder sort) {
		Comparator<SearchResultItem> byPrice = Comparator.comparingDouble(StandInThrift::price);
		if (sort == SortOrder.DepartureDate)
			return Comparator.comparing((SearchResultItem it) -> departure(it).toInstant()).thenComparing(byPrice);
		if (sort == SortOrder.ArrivalDate)
			return Comparator.comparing((SearchResultItem it) -> arrival(it).toInstant()).thenComparing(byPrice);
		if (sort == SortOrder.JourneyTime)
			return Comparator.comparing((SearchResultItem it) -> Duration.between(departure(it), arrival(it))).thenComparing(byPrice);
		if (sort == SortOrder.Price)
			return byPrice;
		// travel policy: items with a compliant fare first, then the cheapest
		return Comparator.comparingInt((SearchResultItem it) -> it.getFares().stream().anyMatch(FareInfo::isIsCompliant) ? 0 : 1).thenComparing(byPrice);
	}

	private static GetTopSearchResultsResponse top(List<SearchResultItem> items) {
		GetTopSearchResultsResponse top = new GetTopSearchResultsResponse();
		if (items.isEmpty())
			return top;
		top.setBestForTravelPolicy(items.stream().min(order(SortOrder.TravelPolicy)).get());
		top.setCheapest(items.stream().min(order(SortOrder.Price)).get());
		top.setEarliestDeparture(items.stream().min(order(SortOrder.DepartureDate)).get());
		top.setEarliestArrival(items.stream().min(order(SortOrder.ArrivalDate)).get());
		top.setShortest(items.stream().min(order(SortOrder.JourneyTime)).get());
		return top;
	}

	/** The items matching the filter (each keeping only its matching fares), in the order asked. */
	private static List<SearchResultItem> filter(List<SearchResultItem> items, SearchMode mode) {
		FilterMode f = mode == null ? null : mode.getFilterBy();
		List<SearchResultItem> found = new ArrayList<>();
		for (SearchResultItem it : items) {
			List<AvailabilitySegment> segments = it.getAvailabilities().get(it.getAvailabilities().size() - 1).getSegments();
			if (f != null && (f.isDirectOnly() && segments.size() > 1
					|| f.getSupplierCode() != null && !f.getSupplierCode().isEmpty() && !f.getSupplierCode().equalsIgnoreCase(segments.get(0).getTransportCompany().getCode())
					|| f.getTranportTypes() != null && !f.getTranportTypes().isEmpty() && !f.getTranportTypes().contains(segments.get(0).getTransportType())))
				continue;
			List<FareInfo> fares = new ArrayList<>();
			for (FareInfo fare : it.getFares()) {
				Restriction r = fare.getFareCourses().get(0).getRestrictionBeforeDeparture();
				if (f == null || !(f.isCompliantOnly() && !fare.isIsCompliant()
						|| f.getMaxPrice() != null && fare.getPrice().getAmount() > f.getMaxPrice().getAmount()
						|| f.getTransportClass() != null && fare.getFareCourses().get(0).getFareSegments().get(0).getCabinClass() != f.getTransportClass()
						|| f.isFlexibleOnly() && r.getIsRefundable() != Refundability.Refundable))
					fares.add(fare);
			}
			if (!fares.isEmpty()) {
				SearchResultItem kept = new SearchResultItem(it);
				kept.setFares(fares);
				found.add(kept);
			}
		}
		found.sort(order(mode == null ? null : mode.getSortBy()));
		return found;
	}

	private static List<SearchResultItem> page(List<SearchResultItem> items, SearchMode mode) {
		int skip = mode == null ? 0 : Math.max(mode.getSkip(), 0);
		int take = mode == null || mode.getTake() <= 0 ? items.size() : mode.getTake();
		return new ArrayList<>(items.subList(Math.min(skip, items.size()), Math.min(skip + take, items.size())));
	}

	/** One column per carrier: its lowest direct price and its lowest price with a stop. */
	private static Matrix matrix(List<SearchResultItem> items) {
		Map<String, MatrixColumn> columns = new java.util.TreeMap<>();
		for (SearchResultItem it : items) {
			List<AvailabilitySegment> segments = it.getAvailabilities().get(it.getAvailabilities().size() - 1).getSegments();
			CodeName carrier = segments.get(0).getTransportCompany();
			MatrixColumn c = columns.computeIfAbsent(carrier.getCode(), k -> new MatrixColumn());
			c.setSupplier(carrier);
			Price p = new Price(price(it), it.getFares().get(0).getPrice().getCurrency());
			if (segments.size() == 1 && (c.getMinPriceDirect() == null || p.getAmount() < c.getMinPriceDirect().getAmount()))
				c.setMinPriceDirect(p);
			if (segments.size() > 1 && (c.getMinPriceWithStop() == null || p.getAmount() < c.getMinPriceWithStop().getAmount()))
				c.setMinPriceWithStop(p);
		}
		Matrix m = new Matrix();
		m.setColumns(new ArrayList<>(columns.values()));
		return m;
	}

	/** The fare given to StartFareValidation, priced again from the data; when it is gone, the cheapest of the same trip instead. */
	private GetFareValidationResultResponse validation(String searchId) throws Exception {
		StartTransportSearchRequest search = search(searchId);
		String[] chosen = mValidations.get(searchId);
		GetFareValidationResultResponse answer = new GetFareValidationResultResponse();
		answer.setState(chosen == null ? AsyncState.Failure : AsyncState.Success);
		if (chosen == null)
			return answer;
		String[] legs = chosen[0].split("\\|"), fareIds = chosen[1].split("\\|");
		SearchResultItem item = null;
		try {
			item = item(chosen[0]);
		} catch (IllegalArgumentException gone) {
		}
		FareInfo fare = item == null || legs.length != fareIds.length ? null : revalidated(fare(item, fareIds[fareIds.length - 1]));
		if (fare != null && legs.length == 2) { // round trip: both legs' courses, round-trip price
			FareInfo out = revalidated(fare(item(legs[0]), fareIds[0]));
			if (out == null)
				fare = null;
			else {
				roundTrip(fare, out);
				fare.getFareCourses().add(0, out.getFareCourses().get(0));
			}
		}
		answer.setFareIsValid(fare != null);
		if (fare != null) {
			item.setFares(new ArrayList<>(List.of(fare)));
			answer.setSelectedSearchResult(item);
		} else {
			List<SearchResultItem> others = bookable(legs.length == 2 ? inbounds(search, legs[0], fareIds[0]) : outbounds(search));
			if (!others.isEmpty()) {
				answer.setBestAlternateResult(others.stream().min(order(SortOrder.Price)).get());
				answer.setAlternateSearchResults(others);
			}
		}
		return answer;
	}

	/** The fare as the data prices it at validation: null when marked "SoldOut", at its "Revalidated" amount when it has one. */
	private FareInfo revalidated(FareInfo fare) throws Exception {
		JSONObject j = fare == null ? null : fareData(fare.getFareId());
		if (j == null || j.optBoolean("SoldOut"))
			return null;
		if (j.has("Revalidated")) {
			fare.setPrice(new Price(j.getDouble("Revalidated"), fare.getPrice().getCurrency()));
			fare.setOneWayPrice(new Price(j.getDouble("Revalidated"), fare.getPrice().getCurrency()));
		}
		return fare;
	}

	/** The data of a fare id (of a round-trip fare id, its return part). */
	private JSONObject fareData(String fareId) throws Exception {
		String id = fareId.substring(fareId.lastIndexOf('|') + 1);
		JSONArray flights = mData.getJSONArray("flights");
		for (int k = 0; k < flights.length(); k++) {
			JSONArray fares = flights.getJSONObject(k).getJSONArray("Fares");
			for (int i = 0; i < fares.length(); i++)
				if (fares.getJSONObject(i).getString("FareId").equals(id))
					return fares.getJSONObject(i);
		}
		return null;
	}

	/** The items with only their fares not sold out; items left without a fare are dropped. */
	private List<SearchResultItem> bookable(List<SearchResultItem> items) throws Exception {
		List<SearchResultItem> kept = new ArrayList<>();
		for (SearchResultItem it : items) {
			List<FareInfo> fares = new ArrayList<>();
			for (FareInfo f : it.getFares())
				if (!fareData(f.getFareId()).optBoolean("SoldOut"))
					fares.add(f);
			it.setFares(fares);
			if (!fares.isEmpty())
				kept.add(it);
		}
		return kept;
	}
}
