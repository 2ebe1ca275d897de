package com.albenex.mobility;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;

import com.albenex.mobility.work.AppHeart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest
{
	@After
	public void tearDown()
	{
		stopServer();
	}

	@Test
	public void newUserReachesMainMenu() throws Exception
	{
		firstRunToMainMenu();
		assertNotNull(AppHeart.mUserData.mUserInfo.mURLTrips);
	}
}
