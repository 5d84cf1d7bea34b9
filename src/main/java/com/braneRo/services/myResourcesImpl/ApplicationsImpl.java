/*
 * Supplies the list of applications to ZK expressions: when the resolver is asked for
 * "applications", getApplications reads every row of T_Application through the connection from
 * MyPkgHelper.myResourceConn and copies each row into an Application. A fresh query runs on each
 * lookup, and nothing is kept between calls.
 */
package com.braneRo.services.myResourcesImpl;

import com.braneRo.baseDTOs.myResources.Application;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class ApplicationsImpl implements VariableResolver {
	
	private static Logger log=Logger.getLogger(ApplicationsImpl.class.getName());
	
	   public Object resolveVariable(String name) {
	        // Any name other than "applications" yields null, and so does a lookup whose query
	        // failed.
	        return "applications".equals(name) ? getApplications():null;
	    }

	public List<Application> getApplications() {
		Connection conn=null;
		PreparedStatement stm=null;
		ArrayList <Application> applLst=new ArrayList <Application>();
		Application appl=null;
		try {
			conn=MyPkgHelper.myResourceConn();
			String sql="Select * From T_Application";
			stm=conn.prepareStatement(sql);
			ResultSet rs=stm.executeQuery();
			while(rs.next()){
				appl=new Application();
				appl.setRowId(rs.getLong("id"));
				appl.setApplName(rs.getString("applName"));
				appl.setApplDescription(rs.getString("applDescription"));
				appl.setTypeOfApplId(rs.getString("typeOfApplId"));
				appl.setCreatedDate(rs.getDate("createdDate"));
				applLst.add(appl);
			}
			// The statement and connection are closed and nulled on success, so the finally block
			// passes null for both instead of the already-closed objects.
			stm.close(); stm=null;
			conn.close(); conn=null;
			return applLst;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		// Reached only after an exception was logged, so callers get null here and an empty list
		// when the table simply has no rows.
		return null;
	}

}
