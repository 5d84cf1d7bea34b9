/*
 * Marker type for service responses; adds nothing beyond being Serializable.
 */
package com.braneRo.Interfaces;

import java.io.Serializable;

public interface IServiceResp extends Serializable {
}
