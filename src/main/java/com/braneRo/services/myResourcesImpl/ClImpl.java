/*
 * Reads rows of T_Cl into Cl objects, either every row (offered to ZK under the name "cl") or only
 * those whose clTableName equals a given value. Each query opens its own connection from
 * MyPkgHelper.myResourceConn, builds a new list per call, and returns null instead of throwing
 * when anything fails.
 */
package com.braneRo.services.myResourcesImpl;

import com.braneRo.baseDTOs.myResources.Cl;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class ClImpl implements VariableResolver {

	private static Logger log=Logger.getLogger(ClImpl.class.getName());
	
	   public Object resolveVariable(String name) {
	        return "cl".equals(name) ? getClValues():null;
	    }

	/**
	 * Private, so it is reached only through resolveVariable; an empty table gives an empty list,
	 * not null.
	 */
	private List<Cl> getClValues() {
		Connection conn=null;
		PreparedStatement stm=null;
		ArrayList<Cl> clLst=new ArrayList<Cl>();
		Cl cl=null;
		try {
		conn=MyPkgHelper.myResourceConn();
		String sql="Select * From T_Cl";
		stm=conn.prepareStatement(sql);
		ResultSet rs=stm.executeQuery();
		
		while(rs.next()){
			cl=new Cl();
			cl.setRowId(rs.getLong("id"));
			// These lower-case labels and the mixed-case ones in getClValuesByTableName read the
			// same columns, since JDBC matches column labels without regard to case.
			cl.setCreatedDate(rs.getDate("createddate"));
			cl.setCode(rs.getString("clcode"));
			cl.setDescription(rs.getString("cldesc"));
			cl.setClTableName(rs.getString("cltablename"));
			clLst.add(cl);
			
		}
		stm.close(); stm=null;
		conn.close(); conn=null;
		return clLst;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return null;
	}
	public List<Cl> getClValuesByTableName(String tableName) {
		Connection conn=null;
		PreparedStatement stm=null;
		List<Cl> clLst=new ArrayList<Cl>();
		Cl cl=null;
		try {
		conn=MyPkgHelper.myResourceConn();
		// The table name is bound as a parameter and compared as a value; a null argument binds
		// SQL NULL, which the equality test matches to no rows, giving an empty list.
		String sql="Select * From T_Cl where clTableName=? ";
		stm=conn.prepareStatement(sql);
		stm.setString(1, tableName);
		ResultSet rs=stm.executeQuery();
		
		while(rs.next()){
			cl=new Cl();
			cl.setRowId(rs.getLong("id"));
			cl.setCreatedDate(rs.getDate("createdDate"));
			cl.setCode(rs.getString("clCode"));
			cl.setDescription(rs.getString("clDesc"));
			cl.setClTableName(rs.getString("clTableName"));
			clLst.add(cl);
			
		}
		stm.close(); stm=null;
		conn.close(); conn=null;
		return clLst;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		// Only reached after a logged exception; an empty match returns the empty list above
		// instead.
		return null;
	}

}
