/*
 * Lists, inserts and updates rows of t_servers, each holding a server's name, IP, domain,
 * operating system and account credentials. getServers feeds ZK expressions under the name
 * "servers"; saveServer chooses insert or update from whether the Server already has a row id.
 * Every method opens its own connection through MyPkgHelper.myResourceConn and closes it before
 * returning. Failures are logged and reported as null or false instead of being thrown.
 */
package com.braneRo.services.myResourcesImpl;

import com.braneRo.baseDTOs.myResources.Server;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class ServersImpl implements VariableResolver {
	
	private static Logger log=Logger.getLogger(ServersImpl.class.getName());
	
	   public Object resolveVariable(String name) {
	        return "servers".equals(name) ? getServers():null;
	    }

	public List<Server> getServers() {
		Connection conn=null;
		PreparedStatement stm=null;
		ArrayList<Server> srvLst=new ArrayList<Server>();
		Server srv=null;
		try {
		conn=MyPkgHelper.myResourceConn();
		// The builder holds one fixed string, so the query is the same as a plain literal.
		StringBuilder sqlBlt=new StringBuilder();
		sqlBlt.append("SELECT * FROM t_servers ");
		stm=conn.prepareStatement(sqlBlt.toString());
		ResultSet rs=stm.executeQuery();
		
		while(rs.next()){
			srv=new Server();
			srv.setRowId(rs.getLong("id"));
			srv.setServerName(rs.getString("servName"));
			srv.setServIp(rs.getString("servIp"));
			srv.setServDomain(rs.getString("servDomain"));
			srv.setServOperatingSystem(rs.getString("servOperatingSystem"));
			srv.setCreatedDate(rs.getDate("createdDate"));
			srv.setServerAccount(rs.getString("serverAccount"));
			srv.setServerPass(rs.getString("serverPass"));
			srvLst.add(srv);
			
		}
		stm.close(); stm=null;
		conn.close(); conn=null;
		return srvLst;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return null;
	}

	/**
	 * A null row id means the server has never been saved, so it is inserted. Any non-null id
	 * leads to an update, even one with no matching row; that update changes nothing and still
	 * returns true. A null serv throws before any connection opens.
	 */
	public boolean saveServer(Server serv) {
		if(serv.getRowId()!=null){
			return updateServer(serv);
		}else{
			return insertServer(serv);
		}
	}

	private boolean insertServer(Server serv) {
		Connection conn=null;
		PreparedStatement stm=null;
		
		try {
			conn=MyPkgHelper.myResourceConn();
		    // id and createdDate are not supplied, so the table's own values apply. The new row id
		    // is not read back into serv, so saving the same object again inserts a second row.
		    String sql="INSERT INTO t_servers (servName, servIp, servDomain, servOperatingSystem, serverAccount, serverPass) " +
		    		"VALUES(?, ?, ?, ?, ?, ? ) ";
			stm=conn.prepareStatement(sql);
			stm.setString(1, serv.getServerName());
			stm.setString(2, serv.getServIp());
			stm.setString(3, serv.getServDomain());
			stm.setString(4, serv.getServOperatingSystem());
			stm.setString(5, serv.getServerAccount());
			stm.setString(6, serv.getServerPass());
			stm.executeUpdate();
			stm.close(); stm=null;
			conn.close(); conn=null;
			return true;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return false;
	}

	private boolean updateServer(Server serv) {
		Connection conn=null;
		PreparedStatement stm=null;
		
		try {
			conn=MyPkgHelper.myResourceConn();
		    String sql="UPDATE t_servers SET  servName=?,  servIp =?, servDomain=?, servOperatingSystem=?, serverAccount=?, serverPass=? " +
		    		   "WHERE id=? ";
			stm=conn.prepareStatement(sql);
			stm.setString(1, serv.getServerName());
			stm.setString(2, serv.getServIp());
			stm.setString(3, serv.getServDomain());
			stm.setString(4, serv.getServOperatingSystem());
			stm.setString(5, serv.getServerAccount());
			stm.setString(6, serv.getServerPass());
			// getRowId is unboxed here; saveServer reaches this method only when it is non-null.
			stm.setLong(7, serv.getRowId());
			stm.executeUpdate();
			stm.close(); stm=null;
			conn.close(); conn=null;
			return true;
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return false;
	}

}
