/*
 * Declares no state or behaviour beyond being Serializable with a fixed serialVersionUID.
 */
package com.braneRo.services;

import java.io.Serializable;

public class SidebarPage implements Serializable
{
	private static final long serialVersionUID = 1L;
}
