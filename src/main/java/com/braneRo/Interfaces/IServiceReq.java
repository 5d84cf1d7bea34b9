/*
 * Marker type for service requests; adds nothing beyond being Serializable.
 */
package com.braneRo.Interfaces;

import java.io.Serializable;

public interface IServiceReq extends Serializable {

}
