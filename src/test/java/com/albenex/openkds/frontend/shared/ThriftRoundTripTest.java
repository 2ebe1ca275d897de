package com.albenex.openkds.frontend.shared;

import static org.junit.Assert.assertEquals;

import com.albenex.openkds.frontend.shared.transport.AsyncState;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.GetSearchStateRequest;
import com.albenex.openkds.frontend.shared.transport.GetSearchStateResponse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.TransportClass;
import com.albenex.openkds.frontend.shared.transport.TransportSearchService;
import com.albenex.openkds.frontend.shared.transport.TransportType;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class ThriftRoundTripTest {

	@Test
	public void searchResultSurvivesBinaryProtocol() throws Exception {
		SearchResultItem item = new SearchResultItem();
		AvailabilitySegment segment = new AvailabilitySegment();
		segment.setTransportType(TransportType.Air);
		segment.setFlightNumber("AF1234");
		Availability availability = new Availability();
		availability.addToSegments(segment);
		item.addToAvailabilities(availability);
		FareInfoSegment fareSegment = new FareInfoSegment();
		fareSegment.setSegmentIndex(0);
		fareSegment.setCabinClass(TransportClass.Business);
		FareInfoCourse course = new FareInfoCourse();
		course.addToFareSegments(fareSegment);
		FareInfo fare = new FareInfo();
		fare.setFareId("F1");
		fare.setPrice(new Price(250d, "EUR"));
		fare.addToFareCourses(course);
		item.addToFares(fare);

		TMemoryBuffer buffer = new TMemoryBuffer(256);
		item.write(new TBinaryProtocol(buffer));
		SearchResultItem copy = new SearchResultItem();
		copy.read(new TBinaryProtocol(buffer));

		assertEquals(item, copy);
		assertEquals(TransportClass.Business, copy.getFares().get(0).getFareCourses().get(0).getFareSegments().get(0).getCabinClass());
	}

	@Test
	public void clientCallAndReplyRoundTrip() throws Exception {
		TMemoryBuffer buffer = new TMemoryBuffer(256);
		TransportSearchService.Client client = new TransportSearchService.Client(new TBinaryProtocol(buffer));
		TBinaryProtocol server = new TBinaryProtocol(buffer);

		client.send_GetSearchState(new GetSearchStateRequest("S1"));
		TMessage call = server.readMessageBegin();
		TransportSearchService.GetSearchState_args args = new TransportSearchService.GetSearchState_args();
		args.read(server);
		server.readMessageEnd();
		assertEquals("GetSearchState", call.name);
		assertEquals(TMessageType.CALL, call.type);
		assertEquals("S1", args.getRequest().getSearchId());

		TransportSearchService.GetSearchState_result result = new TransportSearchService.GetSearchState_result();
		GetSearchStateResponse response = new GetSearchStateResponse();
		response.setState(AsyncState.Success);
		result.setSuccess(response);
		server.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
		result.write(server);
		server.writeMessageEnd();

		assertEquals(AsyncState.Success, client.recv_GetSearchState().getState());
	}
}
