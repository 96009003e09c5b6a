/*
 * Supplies code-to-name lookup tables, grouped by a class number. Classes and their detail items
 * are fetched once through IFacade.INSTANCE and kept in a static map shared by every caller. The
 * map is then reshaped into ordered maps keyed by String, Short or Integer. Instances otherwise
 * act as a plain bean describing one class row with edit metadata.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.aftermonitor.facade.IFacade;
import com.cyvolio.common.util.Extendable;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * ClassName:Libclassm
 * </p>
 */
public class Libclassm implements Serializable {

    /**
     * Process-wide cache from classno to its detail list. It is filled on first use and never
     * cleared in this class, so changes made later to the class tables are not seen.
     */
    @Extendable
    private static final Map<String, List<Libclassd>> values = new HashMap<String, List<Libclassd>>();

    /**
     * When the cache is empty, queries all classes with no filter, then queries each class's
     * details by classno and stores the non-null lists. Returns an empty list for an unknown
     * classno. If every detail query returns null, the map stays empty and the next call repeats
     * the full load. Callers are served one at a time, so none sees the cache half filled.
     */
    public static synchronized List<Libclassd> getLibClassDValues(String classno) {
        if (values.size() == 0) {
            List<Libclassm> ms = (List<Libclassm>) IFacade.INSTANCE.queryLibclassm(null, null).getDatas();
            for (Libclassm m : ms) {
                Libclassd lib = new Libclassd();
                lib.setClassno(m.getClassno());
                List<Libclassd> ds = (List<Libclassd>) IFacade.INSTANCE.queryLibclassd(lib, null).getDatas();
                if (ds != null) {
                    values.put(m.getClassno(), ds);
                }
            }
        }
        return values.containsKey(classno) ? values.get(classno) : Collections.<Libclassd>emptyList();
    }

    /**
     * Builds an insertion-ordered map of itemno to itemname in the order the query returned. A
     * duplicate itemno keeps the last name. For an unknown classno the map is empty.
     */
    public static Map<String, String> getStringValues(String classno) {
        List<Libclassd> list = getLibClassDValues(classno);
        Map<String, String> map = new LinkedHashMap<String, String>(list.size());
        for (Libclassd d : list) {
            map.put(d.getItemno(), d.getItemname());
        }
        return map;
    }

    /**
     * Parses each itemno with Short.parseShort, so "3" becomes key 3. A non-numeric value, or one
     * outside -32768 to 32767, throws NumberFormatException.
     */
    public static Map<Short, String> getShortValues(String classno) {
        List<Libclassd> list = getLibClassDValues(classno);
        Map<Short, String> map = new LinkedHashMap<Short, String>(list.size());
        for (Libclassd d : list) {
            map.put(Short.parseShort(d.getItemno()), d.getItemname());
        }
        return map;
    }

    /**
     * Same as getShortValues but uses Integer.parseInt. "12" becomes 12, and "012" also becomes
     * 12, so it collides with "12".
     */
    public static Map<Integer, String> getIntValues(String classno) {
        List<Libclassd> list = getLibClassDValues(classno);
        Map<Integer, String> map = new LinkedHashMap<Integer, String>(list.size());
        for (Libclassd d : list) {
            map.put(Integer.parseInt(d.getItemno()), d.getItemname());
        }
        return map;
    }

    /**
     * 类别序号
     */
    private long seqid;

    /**
     * 类别编号
     */
    private String classno = "";

    /**
     * 类别名称
     */
    private String classname = "";

    /**
     * 备注
     */
    private String remark = "";

    /**
     * 修改人员
     */
    private String editby = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEditby() {
        return editby;
    }

    public void setEditby(String editby) {
        this.editby = editby;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }
}
