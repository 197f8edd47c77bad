/*
 * Common-side entry point that only logs a greeting when the mod loads, through a logger named
 * after MOD_ID.
 */
package com.selvanor.aurautility;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuraUtility implements ModInitializer {
	public static final String MOD_ID = "aurautility";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
