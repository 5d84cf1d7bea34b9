/*
 * Serializable base class that the Application, ClSchems and Server records extend.
 */
package com.braneRo.baseDTOs;

import java.io.Serializable;

public abstract class abstractDTOs implements Serializable
{
	private static final long serialVersionUID = 1L;
}
