package com.lorvodex;

import com.lorvodex.Enum.ExceptionEnum;

import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectUtil {

	/**
	 * 通过get方法读取bean的字段值,方法名为 get + 首字母大写的字段名
	 * 
	 * @param bean 对象
	 * @param name 字段名
	 * @return 字段值
	 * @throws JadoException 没有该字段的get方法或读取出错
	 */
	public static Object getVariate(Object bean, String name) throws JadoException {
		try {
			String firstLetter = name.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + name.substring(1);
			Method getMethod = bean.getClass().getMethod(getMethodName);
			return getMethod.invoke(bean);
		} catch (Exception e) {
			JLog.getLogger().error(ExceptionEnum.BEAN_NO_PROPERTY.ExceptionMessage() + name, e);
			throw new JadoException(ExceptionEnum.BEAN_NO_PROPERTY.ExceptionMessage() + name);
		}
	}
}
