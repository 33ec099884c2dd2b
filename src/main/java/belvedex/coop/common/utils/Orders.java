/*
 * Fluent builder for query orderings: on() starts an empty list, and asc and desc append in call
 * order and return the same builder for chaining. get hands back the live list.
 */
package belvedex.coop.common.utils;

import com.belnovio.common.querier.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Orders
{
	List<Order> orders;

	private Orders()
	{
		orders = new ArrayList<Order>();
	}

	public static Orders on()
	{
		return new Orders();
	}

	public List<Order> get()
	{
		return this.orders;
	}
	
	public Orders asc(String property)
	{
		this.orders.add(Order.asc(property));
		return this;
	}

	public Orders desc(String property)
	{
		this.orders.add(Order.desc(property));
		return this;
	}

	@Override
	public String toString()
	{
		// type 1 is ascending
		return "Orders{" + "orders=[" + this.orders.stream().map(o -> o.getProperty() + "," + (o.getType() == 1 ? "asc" : "desc")).collect(Collectors.joining("],[")) + "]}";
	}
}
