/*
 * Reads and writes the t_companion_vocabulary table through JDBC, mapping rows to Vocabulary
 * objects. The reads cover the whole table for ZK expression resolution, searches on word or
 * translation optionally narrowed to one unit, and the list of distinct non-empty units.
 * saveVocubulary sends an object to insert or update depending on whether it already has a row id.
 * Each method opens its own connection from MyPkgHelper.myEnglishConn() and closes it before
 * returning, and the static logger is the only shared state. Errors are logged and reported as
 * null for reads or false for writes instead of being thrown.
 */
package com.braneRo.services.myEnglishImpl;

import com.braneRo.baseDTOs.myEnglish.Vocabulary;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class VocabularyImpl implements VariableResolver {

	private static Logger log = Logger.getLogger(VocabularyImpl.class.getName());

	/**
	 * ZK resolves "vocabulary" to an array rather than a list; every lookup queries the table
	 * again, and any other name gives null.
	 */
	public Object resolveVariable(String name) {
		return "vocabulary".equals(name) ? getVocabulary() : null;

	}

	/**
	 * Private, so it is reached only through resolveVariable.
	 */
	private Vocabulary[] getVocabulary() {
		Connection conn = null;
		PreparedStatement stm = null;
		ArrayList<Vocabulary> vocLst = new ArrayList<Vocabulary>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "SELECT * FROM t_companion_vocabulary";
			stm = conn.prepareStatement(sql);
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				Vocabulary voc = new Vocabulary();
				voc.setRowId(rs.getLong("id"));
				voc.setCreatedDate(rs.getDate("createddate"));
				voc.setCreatedBy(rs.getString("createdby"));
				voc.setWord(rs.getString("word"));
				voc.setTranslation(rs.getString("translation"));
				voc.setUnit(rs.getString("unit"));
				voc.setWhereIn(rs.getString("wherein"));
				voc.setWordType(rs.getString("wordtype"));
				vocLst.add(voc);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			// Sizing the target array exactly lets toArray fill it in place instead of allocating
			// another.
			return vocLst.toArray(new Vocabulary[vocLst.size()]);
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * A null word throws on length(), which the generic handler catches, so the method then
	 * returns null.
	 */
	public List<Vocabulary> getVocabularyByWord(String word, String unit) {
		Connection conn = null;
		PreparedStatement stm = null;
		List<Vocabulary> vocLst = new ArrayList<Vocabulary>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			// longer words match anywhere, short ones only as a prefix
			if (word.length() > 3) {
				word = new StringBuilder("%").append(word).append("%")
						.toString();
			} else {
				word = word + "%";
			}

			StringBuilder strBl = new StringBuilder(500);
			strBl.append("SELECT * FROM t_companion_vocabulary where lower(word) like  LOWER(?) ");
			// Null and empty unit both mean no unit filter; the SQL text and the setString calls
			// must follow the same hasUnit flag so the parameter count (1 or 2) stays in step.
			boolean hasUnit = unit != null && unit.length() > 0;
			if (hasUnit) {
				strBl.append(" AND unit=? ");
			}

			stm = conn.prepareStatement(strBl.toString());
			stm.setString(1, word);
			if (hasUnit) {
				// The unit is compared exactly, without the lower-casing applied to the word.
				stm.setString(2, unit);
			}
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				Vocabulary voc = new Vocabulary();
				voc.setRowId(rs.getLong("id"));
				voc.setCreatedDate(rs.getDate("createddate"));
				voc.setCreatedBy(rs.getString("createdby"));
				voc.setWord(rs.getString("word"));
				voc.setTranslation(rs.getString("translation"));
				voc.setUnit(rs.getString("unit"));
				voc.setWhereIn(rs.getString("wherein"));
				voc.setWordType(rs.getString("wordtype"));
				vocLst.add(voc);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return vocLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Unlike getVocabularyByWord, the translation is always matched as a prefix, whatever its
	 * length.
	 */
	public List<Vocabulary> getVocabularyByTranslate(String translate,
			String unit) {
		Connection conn = null;
		PreparedStatement stm = null;
		List<Vocabulary> vocLst = new ArrayList<Vocabulary>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			StringBuilder strBl = new StringBuilder(500);
			strBl.append("SELECT * FROM t_companion_vocabulary where lower(translation) like  LOWER(?) ");
			boolean hasUnit = unit != null && unit.length() > 0;
			if (hasUnit) {
				strBl.append(" AND unit=? ");
			}

			stm = conn.prepareStatement(strBl.toString());
			stm.setString(1, translate + "%");
			if (hasUnit) {
				stm.setString(2, unit);
			}
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				Vocabulary voc = new Vocabulary();
				voc.setRowId(rs.getLong("id"));
				voc.setCreatedDate(rs.getDate("createddate"));
				voc.setCreatedBy(rs.getString("createdby"));
				voc.setWord(rs.getString("word"));
				voc.setTranslation(rs.getString("translation"));
				voc.setUnit(rs.getString("unit"));
				voc.setWhereIn(rs.getString("wherein"));
				voc.setWordType(rs.getString("wordtype"));
				vocLst.add(voc);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return vocLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Returns units in whatever order the database yields for DISTINCT; null and empty units are
	 * dropped, so the list can be empty but holds no blanks.
	 */
	public List<String> getUnits() {
		Connection conn = null;
		PreparedStatement stm = null;
		List<String> lst = new ArrayList<String>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "SELECT distinct Unit FROM t_companion_vocabulary ";
			stm = conn.prepareStatement(sql);
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				
				String unitStr = rs.getString("unit");
				if(unitStr!=null && unitStr.length()>0)
					lst.add(rs.getString("unit"));
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return lst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * A null row id marks an object that has not been stored yet, so it is inserted; otherwise the
	 * row with that id is updated.
	 */
	public boolean saveVocubulary(Vocabulary voc) {
		if (voc.getRowId() != null) {
			return updateVocabulary(voc);
		} else {
			return insertVocabulary(voc);
		}
	}

	private boolean insertVocabulary(Vocabulary voc) {
		Connection conn = null;
		PreparedStatement stm = null;
		try {
			conn = MyPkgHelper.myEnglishConn();
			// Only word, translation and unit are written; other Vocabulary fields such as created
			// date and creator are not passed. The generated id is not read back into voc, so
			// saving the same object twice inserts two rows.
			String sql = "INSERT INTO t_companion_vocabulary (word, translation, unit) VALUES(?, ?, ?) ";
			stm = conn.prepareStatement(sql);
			stm.setString(1, voc.getWord());
			stm.setString(2, voc.getTranslation());
			stm.setString(3, voc.getUnit());
			// Returning true only means the statement ran without an exception.
			stm.executeUpdate();
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return true;
		} catch (SQLException e) {
			log.severe(e.toString());
			return false;
		} catch (Exception e) {
			log.severe(e.toString());
			return false;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	private boolean updateVocabulary(Vocabulary voc) {
		Connection conn = null;
		PreparedStatement stm = null;
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "UPDATE t_companion_vocabulary SET  word=?,  translation =?, unit=? WHERE id=? ";
			stm = conn.prepareStatement(sql);
			stm.setString(1, voc.getWord());
			stm.setString(2, voc.getTranslation());
			stm.setString(3, voc.getUnit());
			// setLong unboxes getRowId(); saveVocubulary routes here only when that id is
			// non-null.
			stm.setLong(4, voc.getRowId());
			// The update count is ignored, so true is returned even when no row has this id.
			stm.executeUpdate();
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return true;
		} catch (SQLException e) {
			log.severe(e.toString());
			return false;
		} catch (Exception e) {
			log.severe(e.toString());
			return false;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}
}
