/*
 * Reads and writes rows of the users table over MyPkgHelper.mySecurityConn. ZK expressions resolve
 * "users" to an array of every user, and the public methods look users up by account, insert one,
 * or update one. Each private worker opens and closes its own connection. Both reads turn rows
 * into User objects through fillUser, and the writes bind User fields in the same column order as
 * their SQL text. Failures are logged and signalled as null for reads or false for writes.
 */
package com.braneRo.services.mySecurityImpl;

import com.braneRo.baseDTOs.mySecurity.User;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class UsersImpl implements VariableResolver {

	private static Logger log=Logger.getLogger(UsersImpl.class.getName());
	public Object resolveVariable(String name) {
		return "users".equals(name)? getAll():null;
	}
	/**
	 * Returns an array, not a list, and null when the query failed.
	 */
	public User[] getAll() {
		return getUsers();
	}
	public boolean insertUser(User usr) {
		return insertNewUser(usr);
	}
	public boolean updateUser(User usr) {
		return updateAllUserFields(usr);
	}
	/**
	 * Matches the username column exactly. The result is an empty array when no row has that
	 * account, and it can hold more than one entry if usernames repeat.
	 */
	public User[] getUserByAccount(String account) {
		Connection conn=null;
		PreparedStatement stm=null;
		ArrayList<User> usrLst=new ArrayList<User>();
		try{
			conn=MyPkgHelper.mySecurityConn();
			String sql="SELECT * FROM users WHERE username = ?";
			stm=conn.prepareStatement(sql);
			stm.setString(1, account);
			ResultSet rs=stm.executeQuery();
			while(rs.next()){
				// A column read that throws inside fillUser abandons the whole result, so a single
				// unreadable row makes the method return null.
				usrLst.add(fillUser(rs));
			}
			stm.close(); stm=null;
			conn.close(); conn=null;
			return usrLst.toArray(new User[usrLst.size()]);
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return null;
	}
	private User[] getUsers() {
		Connection conn=null;
		PreparedStatement stm=null;
		ArrayList<User> usrLst=new ArrayList<User>();
		try{
			conn=MyPkgHelper.mySecurityConn();
			String sql="Select * From Users";
			stm=conn.prepareStatement(sql);
			ResultSet rs=stm.executeQuery();
			while(rs.next()){
				usrLst.add(fillUser(rs));
			}
			stm.close(); stm=null;
			conn.close(); conn=null;
			return usrLst.toArray(new User[usrLst.size()]);
		}catch(SQLException e){
			log.severe(e.toString());
		}catch(Exception e){
			log.severe(e.toString());
		}finally{
			MyPkgHelper.close(stm, conn);
		}
		return null;
	}
	private boolean insertNewUser(User usr) {
		Connection conn=null;
		PreparedStatement stm=null;
		
		try {
			conn=MyPkgHelper.mySecurityConn();
		    // id, createddate, createdby and prev_password are left out, so the table's own values
		    // apply to them.
		    String sql="INSERT INTO users (domain,username, password, last_name, first_name, full_name, country, birthday, bio, bu, email) " +
		    		"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";
			stm=conn.prepareStatement(sql);
			stm.setString(1, usr.getDomain());
			stm.setString(2, usr.getUserName());
			stm.setString(3, usr.getPassword());
			stm.setString(4, usr.getLastName());
			stm.setString(5, usr.getFirstName());
			stm.setString(6, usr.getFullName());
			stm.setString(7, usr.getCountry());
			// setDate takes only java.sql.Date, so the birthday is rebuilt from its millisecond
			// value; a null birthday binds SQL NULL.
			stm.setDate(8, usr.getBirthday()==null ? null : new Date(usr.getBirthday().getTime()));
			stm.setString(9, usr.getBio());
			stm.setString(10,usr.getBu());
			stm.setString(11,usr.getEmail());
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
	/**
	 * The row is found by username, which is bound last and not in the SET list, so an account
	 * cannot be renamed here. An unknown username changes no row yet still returns true, and
	 * prev_password is never written.
	 */
	private boolean updateAllUserFields(User usr) {
		Connection conn=null;
		PreparedStatement stm=null;
		try {
			conn=MyPkgHelper.mySecurityConn();
		    StringBuilder sb=new StringBuilder(500);
			sb.append("UPDATE users ");
			sb.append(" SET domain=?, password=?, last_name=?, first_name=?, full_name=?, country=?, birthday=?, bio=?, bu=?, email=? ");
			sb.append(" Where username=? ");
			stm=conn.prepareStatement(sb.toString());
			
			stm.setString(1, usr.getDomain());
			stm.setString(2, usr.getPassword());
			stm.setString(3, usr.getLastName());
			stm.setString(4, usr.getFirstName());
			stm.setString(5, usr.getFullName());
			stm.setString(6, usr.getCountry());
			// Same birthday conversion as the insert, with null kept as SQL NULL.
			stm.setDate(7, usr.getBirthday()==null ? null : new Date(usr.getBirthday().getTime()));
			stm.setString(8, usr.getBio());
			stm.setString(9,usr.getBu());
			stm.setString(10,usr.getEmail());
			stm.setString(11,usr.getUserName());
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
	/**
	 * The caller must already have moved rs onto a row. Declaring Exception lets any read failure
	 * fall into the caller's generic catch.
	 */
	private User fillUser(ResultSet rs) throws Exception {
		User usr=new User();
		usr.setRowId(rs.getLong("id"));
		usr.setCreatedDate(rs.getDate("createddate"));
		usr.setCreatedBy(rs.getString("createdby"));
		usr.setDomain(rs.getString("domain"));
		usr.setUserName(rs.getString("username"));
		usr.setPassword(rs.getString("password"));
		// prev_password, createddate and createdby are read here even though neither write
		// statement sets them.
		usr.setPrevPassword(rs.getString("prev_password"));
		usr.setLastName(rs.getString("last_name"));
		usr.setFirstName(rs.getString("first_name"));
		// "full_Name" reaches the full_name column written by the insert and update, since labels
		// are matched without regard to case.
		usr.setFullName(rs.getString("full_Name"));
		usr.setCountry(rs.getString("country"));
		usr.setBirthday(rs.getDate("birthday"));
		usr.setBio(rs.getString("bio"));
		usr.setBu(rs.getString("bu"));
		usr.setEmail(rs.getString("email"));
		return usr;
	}

}
