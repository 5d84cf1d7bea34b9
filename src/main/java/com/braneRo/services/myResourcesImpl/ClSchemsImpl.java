/*
 * Reads every row of t_cl_schems into ClSchems objects. ZK expressions get them as an array under
 * the name "clTables", while Java callers get a list through getListOfClTables. Each call queries
 * the table anew through MyPkgHelper.myResourceConn.
 */
package com.braneRo.services.myResourcesImpl;

import com.braneRo.baseDTOs.myResources.ClSchems;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class ClSchemsImpl implements VariableResolver {

	private static Logger log=Logger.getLogger(ClSchemsImpl.class.getName());
	
	   public Object resolveVariable(String name) {
		   if(!"clTables".equals(name)){
			   return null;
		   }
		   // getClTables runs twice here, once for the array size and once for the contents, so
		   // each lookup sends two queries.
		   return getClTables().toArray(new ClSchems[getClTables().size()]);
	    }
	   
	    
	    /**
	     * Public entry to the private query; returns null when the query failed and an empty list
	     * when the table is empty.
	     */
	    public List<ClSchems> getListOfClTables(){
	    	return getClTables();
	    }

		private List<ClSchems> getClTables() {
			Connection conn=null;
			PreparedStatement stm=null;
			ArrayList<ClSchems> clSchemsLst=new ArrayList<ClSchems>();
			ClSchems clt=null;
			try {
			conn=MyPkgHelper.myResourceConn();
			String sql="Select * From t_cl_schems";
			stm=conn.prepareStatement(sql);
			ResultSet rs=stm.executeQuery();
			
			while(rs.next()){
				clt=new ClSchems();
				clt.setRowId(rs.getLong("id"));
				clt.setCreatedDate(rs.getDate("createddate"));
				clt.setCreatedBy(rs.getString("createdby"));
				// The table's column names use underscores, which the setters drop.
				clt.setSchemName(rs.getString("schema_name"));
				clt.setSchemDesc(rs.getString("schema_desc"));
				clSchemsLst.add(clt);
				
			}
			stm.close(); stm=null;
			conn.close(); conn=null;
			return clSchemsLst;
			}catch(SQLException e){
				log.severe(e.toString());
			}catch(Exception e){
				log.severe(e.toString());
			}finally{
				MyPkgHelper.close(stm, conn);
			}
			return null;
		}
		

}
